/*
 * A mutable editor state holder for value, placeholder and its style, cursor and selection. Each
 * position defaults to -1.
 */
package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.model.PlaceholderStyle

data class Properties(
    var cursor: Int = -1,
    var data: String? = null,
    var placeholder: String? = null,
    var placeholderStyle: PlaceholderStyle? = null,
    var selectionEnd: Int = -1,
    var selectionStart: Int = -1
)
