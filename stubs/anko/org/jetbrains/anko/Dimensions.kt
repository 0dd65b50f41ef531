// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons 0.10.8; archived, not served by any registry
// here): its dimension helpers, as Anko computes them.
package org.jetbrains.anko

import android.content.Context

/** dp to px, rounded down, as Anko's dip. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
