package com.quavedex.bbui.searchbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedex.bbui.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 业务搜索栏：返回键、输入框（或已搜索的关键字标签 + 分类标签）、清除键、右侧按钮（取消 / 图标）。
 * <p>
 * After a search the caller puts the keyword in as a tag ({@link #addTag}); the input is then hidden
 * behind the tag row until the row is tapped ({@link #setTagLayoutClickListener}) or the tags are removed.
 * A bar with a center click listener is an entrance: its input is not editable and taps go to that listener.
 */
public class BusinessSearchBar extends LinearLayout {

    /** Input mode: the text can be typed and searched. */
    public static final int MODE_INPUT = 0;
    /** Entrance mode: the input only shows text, a tap goes to the center click listener. */
    public static final int MODE_ENTRANCE = 1;

    public interface Delegate {
        /** A tag was deleted by the user; {@code tags} are the tags still shown (keyword first). */
        void onDeleteTag(Set<String> tags);
    }

    private final ImageView ivBack;
    private final View llCenter;
    private final EditText etSearch;
    private final LinearLayout llTag;
    private final ImageView ivClear;
    private final TextView tvRight;
    private final ImageView ivRight;

    /** The keyword tag (the searched text), null when none is shown. */
    private String keywordTag;
    private final LinkedHashSet<String> categoryTags = new LinkedHashSet<>();

    private Delegate delegate;
    private OnClickListener clearClickListener;
    private OnClickListener centerClickListener;

    public BusinessSearchBar(Context context) {
        this(context, null);
    }

    public BusinessSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.business_widget_search_bar, this, true);
        ivBack = findViewById(R.id.ivSearchBarBack);
        llCenter = findViewById(R.id.llSearchBarCenter);
        etSearch = findViewById(R.id.etSearchBarInput);
        llTag = findViewById(R.id.llSearchBarTag);
        ivClear = findViewById(R.id.ivSearchBarClear);
        tvRight = findViewById(R.id.tvSearchBarRight);
        ivRight = findViewById(R.id.ivSearchBarRight);

        ivBack.setVisibility(GONE);
        ivRight.setVisibility(GONE);
        llTag.setVisibility(GONE);
        ivClear.setVisibility(GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisibility();
            }
        });
        ivClear.setOnClickListener(v -> {
            removeTags();
            etSearch.setText("");
            showInput();
            if (clearClickListener != null) {
                clearClickListener.onClick(v);
            }
        });
    }

    // ---------------------------------------------------------------- text

    public EditText getEditText() {
        return etSearch;
    }

    /** The input's text, trimmed. */
    public String getText() {
        return etSearch.getText().toString().trim();
    }

    /** Puts the text in the input with the cursor at its end. */
    public void setText(String text) {
        String value = text == null ? "" : text;
        etSearch.setText(value);
        etSearch.setSelection(value.length());
    }

    /** The searched keyword: the keyword tag when one is shown, else the input's text. */
    public String getSearchText() {
        if (keywordTag != null) {
            return keywordTag;
        }
        return getText();
    }

    public CharSequence getHint() {
        return etSearch.getHint();
    }

    public void setHint(CharSequence hint) {
        etSearch.setHint(hint);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        etSearch.addTextChangedListener(watcher);
    }

    public void setOnEditorListener(TextView.OnEditorActionListener listener) {
        etSearch.setOnEditorActionListener(listener);
    }

    // ---------------------------------------------------------------- clicks

    public void setBackListener(OnClickListener listener) {
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(listener);
    }

    public void setRightListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    /** Shows an icon instead of the "取消" text on the right. */
    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
    }

    public void setClearClickListener(OnClickListener listener) {
        clearClickListener = listener;
    }

    /** Makes the bar an entrance: the input no longer takes typing, a tap anywhere in the center calls the listener. */
    public void setCenterLayoutClickListener(OnClickListener listener) {
        centerClickListener = listener;
        configSearchMode(MODE_ENTRANCE);
    }

    public void setTagLayoutClickListener(OnClickListener listener) {
        llTag.setOnClickListener(listener);
    }

    /** {@link #MODE_INPUT} or {@link #MODE_ENTRANCE}. */
    public void configSearchMode(int mode) {
        boolean input = mode != MODE_ENTRANCE;
        etSearch.setFocusable(input);
        etSearch.setFocusableInTouchMode(input);
        etSearch.setCursorVisible(input);
        if (input) {
            etSearch.setOnClickListener(null);
            etSearch.setClickable(true);
            llCenter.setOnClickListener(null);
        } else {
            OnClickListener center = v -> {
                if (centerClickListener != null) {
                    centerClickListener.onClick(v);
                }
            };
            etSearch.setOnClickListener(center);
            llCenter.setOnClickListener(center);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    // ---------------------------------------------------------------- tags

    /** Shows the searched keyword as a tag (replacing earlier tags) in place of the input. */
    public void addTag(String tag) {
        removeTags();
        keywordTag = tag;
        llTag.addView(createTagView(tag, true));
        showTags();
    }

    /** Adds a category tag after the keyword. */
    public void addCategoryTag(String category) {
        if (TextUtils.isEmpty(category) || !categoryTags.add(category)) {
            return;
        }
        llTag.addView(createTagView(category, false));
        showTags();
    }

    /** Removes a category tag without telling the delegate. */
    public void deleteCategoryTag(String category) {
        if (!categoryTags.remove(category)) {
            return;
        }
        removeTagView(category);
        if (keywordTag == null && categoryTags.isEmpty()) {
            showInput();
        }
    }

    /** Removes every tag and shows the input again. */
    public void removeAllTagView() {
        removeTags();
        showInput();
    }

    /** The tags shown, keyword first. */
    public Set<String> getTags() {
        LinkedHashSet<String> tags = new LinkedHashSet<>();
        if (keywordTag != null) {
            tags.add(keywordTag);
        }
        tags.addAll(categoryTags);
        return tags;
    }

    private View createTagView(String text, boolean keyword) {
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.business_widget_search_bar_tag, llTag, false);
        tagView.setTag(text);
        ((TextView) tagView.findViewById(R.id.tvSearchBarTag)).setText(text);
        tagView.findViewById(R.id.ivSearchBarTagDelete).setOnClickListener(v -> onTagDeleted(text, keyword));
        return tagView;
    }

    /** The user deleted a tag: the keyword takes every tag with it, a category only itself. */
    private void onTagDeleted(String text, boolean keyword) {
        if (keyword) {
            removeTags();
        } else {
            categoryTags.remove(text);
            removeTagView(text);
        }
        Set<String> left = getTags();
        if (left.isEmpty()) {
            showInput();
            etSearch.setText("");
        }
        if (delegate != null) {
            delegate.onDeleteTag(left);
        }
    }

    private void removeTagView(String text) {
        for (int i = llTag.getChildCount() - 1; i >= 0; i--) {
            View child = llTag.getChildAt(i);
            if (text.equals(child.getTag())) {
                llTag.removeViewAt(i);
                return;
            }
        }
    }

    private void removeTags() {
        keywordTag = null;
        categoryTags.clear();
        llTag.removeAllViews();
    }

    private void showTags() {
        llTag.setVisibility(VISIBLE);
        etSearch.setVisibility(GONE);
        updateClearVisibility();
    }

    private void showInput() {
        llTag.setVisibility(GONE);
        etSearch.setVisibility(VISIBLE);
        updateClearVisibility();
    }

    private void updateClearVisibility() {
        boolean hasContent = llTag.getVisibility() == VISIBLE || etSearch.length() > 0;
        ivClear.setVisibility(hasContent ? VISIBLE : GONE);
    }
}
