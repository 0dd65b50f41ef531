// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons 0.10.8; archived, not served by any registry
// here): the dimension helpers on View, as Anko computes them (through the view's context).
package org.jetbrains.anko

import android.view.View

/** dp to px, rounded down, as Anko's dip. */
fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)
