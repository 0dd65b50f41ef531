// Stand-in for Anko (org.jetbrains.anko:anko-sdk/anko-commons 0.10.8; archived, not served by any
// registry here): the view property helpers, as Anko defines them.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

private const val NO_GETTER = "Property does not have a getter"

/**
 * Throws UnsupportedOperationException in this stub, unlike Anko, whose noGetter throws
 * AnkoException with the same message.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException(NO_GETTER)

var TextView.textColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))

@JvmName("setTextColorResourceOf") // the property's setter already has the JVM name setTextColorResource
fun TextView.setTextColorResource(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))

var View.backgroundColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundResource(v)

fun TextView.setTextResource(resId: Int) = setText(resId)

var TextView.singleLine: Boolean
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setSingleLine(v)

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setImageResource(v)
