/*
 * Reads an image's height-to-width ratio from its URL: any query string is cut off, then a "WxH"
 * pair is taken from the last bracketed segment, or else from the text between the last underscore
 * and the last dot.
 */
package com.quavedex.baseui.viewpage.mu5

object ImageUtils {


    fun getDynamicWithAndHeight(url: String?): Float {
        var url1 = url
        if (!url1.isNullOrBlank() && url1.contains("?")) {
            url1 = url1.split("?")[0]
        }
        return try {
            val i = url1!!.lastIndexOf("[")
            val j = url1.lastIndexOf("]")

            val w = url1.lastIndexOf("_")
            val h = url1.lastIndexOf(".")

            // Brackets take precedence, so "a[300x600].jpg" gives 600/300 = 2.0, and
            // "pic_400x300.jpg" without brackets gives 300/400 = 0.75.
            if (i != -1 && j != -1) {

                if (i >= j) {

                    return 0f

                }
                val ratio = url1.subSequence(i + 1, j).split("x")
                if (ratio.size > 1) {

                    ratio[1].toFloat() / ratio[0].toFloat();

                } else {

                    1f
                }

            } else if (w != -1 && h != -1) {
                val ratio = url1.subSequence(w + 1, h).split("x")
                if (ratio.size > 1) {

                    ratio[1].toFloat() / ratio[0].toFloat();

                } else {

                    1f
                }

            } else {
                0f

            }

        } catch (e: Exception) {
            e.printStackTrace()
            1f
        }
    }


}
