package com.quavedex.baseui.editview

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that refuses emoji: typed or pasted emoji (and the joiners and variation selectors that
 * belong to them) are dropped, other characters pass. Filters set later are added after this one.
 */
class ContainsEmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val emojiFilter = InputFilter { source, start, end, _: Spanned?, _, _ ->
        var i = start
        var changed = false
        val kept = StringBuilder(end - start)
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val n = Character.charCount(cp)
            if (isEmoji(cp)) changed = true else kept.appendCodePoint(cp)
            i += n
        }
        if (changed) kept else null
    }

    init {
        filters = filters
    }

    override fun setFilters(filters: Array<out InputFilter>?) {
        // emojiFilter is null while the super constructor runs
        val own = emojiFilter as InputFilter?
        val list = filters?.filter { it !== own }?.toMutableList() ?: mutableListOf()
        if (own != null) list.add(0, own)
        super.setFilters(list.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun isEmoji(cp: Int): Boolean =
            cp in 0x1F000..0x1FAFF ||      // mahjong .. symbols & pictographs ext-A, emoticons, transport, flags
                cp in 0x2600..0x27BF ||    // misc symbols, dingbats
                cp in 0x2B00..0x2BFF ||    // arrows, stars (⭐ ⬆)
                cp in 0x2300..0x23FF ||    // misc technical (⌚ ⏰)
                cp in 0xFE00..0xFE0F ||    // variation selectors
                cp == 0x200D ||            // zero width joiner
                cp == 0x20E3 ||            // keycap
                cp in 0xE0020..0xE007F ||  // tags
                cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299 ||
                cp == 0x00A9 || cp == 0x00AE || cp == 0x2122
    }
}
