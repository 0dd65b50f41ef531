// Stands in for Spanny (com.binaryfork:spanny), a small SpannableStringBuilder helper that no registry serves.
package com.binaryfork.spanny;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class Spanny extends SpannableStringBuilder {

    private final int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** Appends the text and sets each span over it. */
    public Spanny append(CharSequence text, Object... spans) {
        append(text);
        int end = length();
        int start = end - text.length();
        for (Object span : spans) {
            setSpan(span, start, end, flag);
        }
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Sets a new span (from getSpan) over every occurrence of textToSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String all = toString();
        String part = textToSpan.toString();
        if (part.isEmpty()) return this;
        int index = all.indexOf(part);
        while (index >= 0) {
            setSpan(getSpan.getSpan(), index, index + part.length(), flag);
            index = all.indexOf(part, index + part.length());
        }
        return this;
    }

    public interface GetSpan {
        Object getSpan();
    }
}
