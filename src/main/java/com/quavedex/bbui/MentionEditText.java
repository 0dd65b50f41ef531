/*
 * Edit text that tracks @-mentions as character ranges, each with a colour span. mentionUser
 * records a Range, and MentionTextWatcher shifts or drops ranges as the text is edited.
 * onSelectionChanged keeps the caret and selection out of a mention's interior, and the wrapped
 * input connection makes the first backspace on a mention select it and the second delete it.
 * mRangeArrayList, mLastSelectedRange and mIsSelected are shared by all these paths.
 * buildMentionJson and getMentionList read the ranges back as de-duplicated user entries.
 */
package com.quavedex.bbui;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MentionEditText extends AppCompatEditText {

    public interface OnMentionInputListener {
        void onMentionCharacterInput(MentionEditText editText);
    }

    /**
     * Notified when a single '@' is typed; when null, typing '@' triggers nothing extra.
     */
    private OnMentionInputListener mOnMentionInputListener;

    /**
     * Mentions in insertion order, each holding its current from and to offsets in the text; the
     * watcher keeps these offsets in step with every edit.
     */
    private ArrayList<Range> mRangeArrayList;
    /**
     * Mention selected by the first backspace; onSelectionChanged skips selections matching it so
     * that whole-mention selection is not re-adjusted.
     */
    private Range mLastSelectedRange;
    private int mMentionTextColor;

    /**
     * True between the backspace that selects a mention and the next delete, which then removes it
     * as a plain selection delete.
     */
    private boolean mIsSelected;
    private final String mMentionTextFormat = "[Mention:%s, %s]";

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Every IME connection is wrapped so backspace goes through HackInputConnection's mention
        // handling.
        return new HackInputConnection(inputConnection, true, this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The runnable is built once and reused; posting it moves the caret to the end after the
        // current message, once the new text is in place.
        if (mAction == null) {
            mAction = new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    setSelection(getText().length());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
        }
        post(mAction);
    }

    private Runnable mAction;

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Skip the selection set by the delete handler, in either order, so it is not snapped
        // again.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd))
            return;

        // A selection ending exactly at the end of a mention that covers it cancels the pending
        // whole-mention delete, so the next backspace selects again instead of deleting.
        Range closestStart = getRangeOfClosestMentionString(selStart, selEnd);
        if (closestStart != null && closestStart.to == selEnd) {
            mIsSelected = false;
        }

        // Only selections with an end strictly inside a mention are adjusted; ends sitting on from
        // or to are left alone.
        Range wrappedRange = getRangeOfNearbyMentionString(selStart, selEnd);
        if (wrappedRange == null)
            return;

        if (selStart == selEnd) {
            //No selection, try to locate the position.
            setSelection(wrappedRange.getAnchorPosition(selStart));
        } else {
            //Has selection, try to make the safe selection.
            if (selEnd < wrappedRange.to)
                setSelection(selStart, wrappedRange.to);

            if (selStart > wrappedRange.from)
                setSelection(wrappedRange.from, selEnd);
        }
    }

    public void mentionUser(String userid, String username) {
        Editable editable = getText();
        if (editable == null)
            return;
        int start = getSelectionStart();
        // end is computed before the insert: the caret plus the name length plus the trailing
        // space.
        int end = start + username.length() + 1;
        if (start <= 0)
            return;
        editable.insert(start, username + " ");

        int color = mMentionTextColor;
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        editable.setSpan(span, start - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mRangeArrayList.add(new Range(userid, username, start - 1, end));
    }

    /**
     * Ranges are cleared directly, then setText posts the caret move to the end.
     */
    public void clear() {
        mRangeArrayList.clear();
        setText("");
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        if (onMentionInputListener == null){
            Log.e("mentionEditText", "setOnMentionInputListener mOnMentionInputListener==null");
        }else{
            Log.e("mentionEditText", "setOnMentionInputListener mOnMentionInputListener！=null");
        }
        this.mOnMentionInputListener = onMentionInputListener;
    }

    private void init() {
        mRangeArrayList = new ArrayList<>();
        mMentionTextColor = -14049;
        setImeOptions(EditorInfo.IME_NULL);
        // Registering the watcher here makes the ranges follow every later text change, setText
        // included.
        addTextChangedListener(new MentionTextWatcher());
    }

    /**
     * Returns the first mention whose range, ends inclusive, covers the whole selection, so a
     * caret at either end of a mention matches it. Returns null when nothing matches or before
     * init has built the list.
     */
    private Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.contains(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Returns the first mention with either selection end strictly inside it; unlike the lookup
     * above, a caret on a boundary matches nothing.
     */
    private Range getRangeOfNearbyMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Intercepts backspace so a mention is removed in two presses: the first selects it whole and
     * the second deletes that selection.
     */
    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        private HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // Only a mention covering the whole selection gets the two-step treatment.
                Range rangeToDelete = getRangeOfClosestMentionString(start, end);

                if (rangeToDelete == null) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }

                // On a second press, or with the caret at the mention's start (where backspace
                // deletes the text before it), the key goes through as a normal delete.
                if (mIsSelected || start == rangeToDelete.from) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }

                // On the first press the mention is selected with its anchor at the end and the
                // key is consumed; for example, caret 8 on mention 3..8 selects 3..8.
                mIsSelected = true;
                mLastSelectedRange = rangeToDelete;
                setSelection(rangeToDelete.to, rangeToDelete.from);
                return true;
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character delete before the caret is routed through sendKeyEvent so the
            // mention rules apply. The result is true only if both the key down and the key up are
            // accepted.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }

    }

    /**
     * Keeps ranges and spans in step with edits, reading the live Editable rather than s.
     */
    private class MentionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Editable editable = getText();
            // A change starting at or past the end, such as typing at the end, cannot overlap or
            // precede any mention, so nothing is adjusted.
            if (start >= editable.length()) {
                return;
            }

            int end = start + count;
            int shift = after - count;

            // When characters are removed or replaced, colour spans overlapping them are stripped;
            // pure inserts keep their spans.
            if (start != end && !mRangeArrayList.isEmpty()) {
                ForegroundColorSpan[] spans = editable.getSpans(start, end, ForegroundColorSpan.class);
                for (ForegroundColorSpan span : spans) {
                    editable.removeSpan(span);
                }
            }

            // A mention lying fully inside the replaced text is dropped, and one starting at or
            // after it shifts by after minus count; deleting one character at 1 moves 3..8 to
            // 2..7.
            Iterator<Range> iterator = mRangeArrayList.iterator();
            Range range;
            while (iterator.hasNext()) {
                range = iterator.next();
                if (range.isWrapped(start, end)) {
                    iterator.remove();
                } else if (range.from >= end) {
                    range.setOffset(shift);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when exactly one character was inserted and it is '@'.
            if (count == 1
                    && !TextUtils.isEmpty(s)
                    && '@' == s.toString().charAt(start)
                    && mOnMentionInputListener != null) {
                mOnMentionInputListener.onMentionCharacterInput(MentionEditText.this);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Offsets of one mention: from is where its span starts and to is the span's exclusive end.
     */
    private class Range implements Comparable {
        String userid;
        String name;
        int from;
        int to;

        private Range(String userid, String name, int from, int to) {
            this.userid = userid;
            this.name = name;
            this.from = from;
            this.to = to;
        }

        /**
         * True when this mention lies fully inside from..to, which marks it for removal when that
         * text is replaced.
         */
        private boolean isWrapped(int from, int to) {
            return this.from >= from && this.to <= to;
        }

        /**
         * Uses strict bounds, so an end equal to this.from or this.to does not count.
         */
        private boolean isWrappedBy(int from, int to) {
            return (from > this.from && from < this.to) || (to > this.from && to < this.to);
        }

        private boolean contains(int from, int to) {
            return this.from <= from && this.to >= to;
        }

        /**
         * Matches either order because the delete handler selects from to back to from.
         */
        private boolean isEqual(int from, int to) {
            return (this.from == from && this.to == to) || (this.from == to && this.to == from);
        }

        private int getAnchorPosition(int pos) {
            Range range = this;
            int start = range.from;
            // pos - from >= to - pos means pos is at or past the midpoint, so the end wins ties;
            // 5..11 with pos 7 gives 5.
            if (pos - start - (range.to - pos) >= 0) {
                return range.to;
            }
            return range.from;
        }

        private void setOffset(int shift) {
            this.from += shift;
            this.to += shift;
        }

        @Override
        public int compareTo(@NonNull Object another) {
            // Orders mentions by start offset.
            return this.from - ((Range) another).from;
        }
    }

    /**
     * Gson serialises this under its field names userId and userName; the member-id accessors read
     * and write userId.
     */
    public static class AtEntity {
        String userId = "";
        String userName = "";
        public AtEntity(String memberId,String userName){
            this.userId = memberId;
            this.userName = userName;
        }

        public String getMemberId() {
            return userId;
        }

        public void setMemberId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Returns an empty string when there are no mentions or none with a user id. Otherwise returns
     * a JSON array with one entry per user id, keeping the first occurrence and prefixing the name
     * with '@'; two mentions of the same user give one entry.
     */
    public String buildMentionJson() {
        String result = "";
        if (mRangeArrayList.size() == 0) return result;


        List<AtEntity> list = new ArrayList<>();
        for (Iterator<Range> it = mRangeArrayList.iterator(); it.hasNext(); ) {
            Range range = it.next();
            if (!TextUtils.isEmpty(range.userid)) {
                boolean isExist = false;
                for (AtEntity member : list) {
                    // A linear scan for an earlier entry with the same id, so the cost grows with
                    // the square of the mention count.
                    if(String.valueOf(member.getMemberId()).equals(range.userid)) {
                        isExist = true;
                        break;
                    }
                }
                if(!isExist){
                    list.add(new AtEntity(range.userid,"@"+range.name));
                }
            }
        }
        if(list.size() > 0){ //有@用户
            Gson gson = new Gson();
            result = gson.toJson(list, new TypeToken<ArrayList<AtEntity>>(){}.getType());
        }
        return result;
    }

    /**
     * Builds the same de-duplicated entries as buildMentionJson but returns them as a list, empty
     * rather than null when there are none.
     */
    public List<AtEntity> getMentionList() {
        List<AtEntity> list = new ArrayList<>();
        for (Iterator<Range> it = mRangeArrayList.iterator(); it.hasNext(); ) {
            Range range = it.next();
            if (!TextUtils.isEmpty(range.userid)) {
                boolean isExist = false;
                for (AtEntity member : list) {
                    if(String.valueOf(member.getMemberId()).equals(range.userid)) {
                        isExist = true;
                        break;
                    }
                }

                if(!isExist){
                    list.add(new AtEntity(range.userid,"@"+range.name));
                }
            }
        }
        return list;
    }
}
