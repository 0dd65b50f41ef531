// Stand-in for Anko's support-v4 helpers (org.jetbrains.anko:anko-support-v4 0.10.8; archived, not served
// by any registry here): dimension helpers on a support (AndroidX) Fragment, through its activity.
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.dip as contextDip

/** dp to px, rounded down, as Anko's dip. */
fun Fragment.dip(value: Int): Int = requireActivity().contextDip(value)
fun Fragment.dip(value: Float): Int = requireActivity().contextDip(value)
