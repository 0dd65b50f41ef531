/*
 * Shows markdown in an EasyMarkViewer, either loaded at once or behind a collapsed text preview
 * with an unfold button. The constructor inflates the layout, looks up the three child views and
 * wires the button, in that order, because the lookups need the inflated children. setMarkDownInfo
 * picks the mode and stores the text, and showAllView later loads that stored text. In both modes
 * the viewer's load callback resizes it to the reported height on the activity's UI thread.
 * release, pause and resume forward to the viewer when it exists.
 */
package com.quavedex.bbui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavedex.baseui.textview.ExpandableTextView;
import com.quavedex.baseutils.utils.DensityUtils;
import com.quavedex.picture.pictureview.PictureViewUtils;

import java.util.List;

public class StretchMarkDownView  extends FrameLayout {

    private EasyMarkViewer easyMarkViewer;
    private TextView stretchMarkdownIvUnfold;
    private ExpandableTextView expandAbleTv;
    /**
     * Markdown held for the deferred load on unfold; setMarkDownInfo sets it, storing an empty
     * string for null or empty input.
     */
    private String text;
    public String tagName = "question";

    public StretchMarkDownView(@NonNull Context context) {
        this(context,null);
    }

    public StretchMarkDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StretchMarkDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView(context);
        initView();
        initListener();
    }

    public void release() {
        if (easyMarkViewer != null){
            easyMarkViewer.release();
        }
    }

    public void pause(){
        if (easyMarkViewer != null){
            easyMarkViewer.pause();
        }
    }

    public void resume(){
        if (easyMarkViewer != null){
            easyMarkViewer.resume();
        }
    }

    private void initListener() {
        // Unfolding swaps the preview for the full viewer, then reports the click for analytics
        // tracking.
        stretchMarkdownIvUnfold.setOnClickListener(v -> {
            showAllView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    /**
     * 显示markdown全部内容
     */
    private void showAllView() {
        stretchMarkdownIvUnfold.setVisibility(GONE);
        easyMarkViewer.setVisibility(VISIBLE);
        expandAbleTv.setVisibility(GONE);
        // Loading here rather than in setMarkDownInfo means collapsed mode renders the markdown
        // only once the user unfolds it.
        easyMarkViewer.loadAnswerAndQuestion(text);


    }

    private void initView() {
        stretchMarkdownIvUnfold = findViewById(R.id.tvUnfold);
        easyMarkViewer = findViewById(R.id.emv);
        expandAbleTv = findViewById(R.id.expandAbleTv);
        easyMarkViewer.setHorizontalScrollBarEnabled(false);
        easyMarkViewer.setVerticalScrollBarEnabled(false);
        easyMarkViewer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Linear search that returns the first index whose element equals name, or -1 when the name is
     * absent or the array is empty.
     */
    public static int getIndex(String[] strings, String name) {
        int result = -1;
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(name)) {
                return i;
            }
        }
        return result;
    }

    private void initChildView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.stretch_markdown,this,true);
    }



    /**
     * type 1 selects collapsed mode, where tvCollapse is the preview text and text waits for
     * unfold; any other type loads text at once through setText.
     */
    public void setMarkDownInfo(Activity activity, String tvCollapse, int type, String text, String waterMarkSuffix, EasyMarkViewer.LoadComplete mdLoadComplete){
        if(TextUtils.isEmpty(text)){
            this.text = "";
        }else{
            this.text = text;
        }

        if (type == 1) {
            stretchMarkdownIvUnfold.setVisibility(VISIBLE);
            expandAbleTv.initWidth(getResources().getDimensionPixelOffset(R.dimen.dp_315));
            expandAbleTv.setOpenSuffix("");
            expandAbleTv.setOriginalText(tvCollapse);
            expandAbleTv.setVisibility(VISIBLE);
            easyMarkViewer.setVisibility(GONE);
            // The collapsed-mode callback resizes the viewer but never calls mdLoadComplete, which
            // only the other branch uses.
            easyMarkViewer.setOnCallBackListener(new EasyMarkViewer.OnCallBackListener() {
                @Override
                public void onImageClick(int position, List<String> images) {
                    PictureViewUtils.INSTANCE.view(getContext(), position, images, null,waterMarkSuffix,true);
                }

                @Override
                public void onLoadComplete(int height) {
                    // The height arrives in dp and is converted before being applied on the UI
                    // thread through the activity; a report of 200 becomes dp2px(200) pixels.
                    activity.runOnUiThread(() -> {
                        ViewGroup.LayoutParams layoutParams = easyMarkViewer.getLayoutParams();
                        layoutParams.height = DensityUtils.dp2px(height);
                        easyMarkViewer.setLayoutParams(layoutParams);
                    });
                }

                @Override
                public void open(String url) {

                }

                @Override
                public void onArticleDetail(int articleId) {

                }
            });
        } else {
            setText(activity,text,waterMarkSuffix,mdLoadComplete);
            stretchMarkdownIvUnfold.setVisibility(GONE);
        }


    }

    public void onNativeScroll(int scrollY) {
        easyMarkViewer.onNativeScroll(scrollY);
    }

    /**
     * Loads needlist into the viewer immediately. Once the viewer reports its height, it is
     * resized and mdLoadComplete, if given, is called, both on the UI thread.
     */
    public void setText(Activity activity, String needlist , String waterMarkSuffix, EasyMarkViewer.LoadComplete mdLoadComplete) {
        stretchMarkdownIvUnfold.setVisibility(GONE);
        easyMarkViewer.setOnCallBackListener(new EasyMarkViewer.OnCallBackListener() {
            @Override
            public void onImageClick(int position, List<String> images) {
                PictureViewUtils.INSTANCE.view(getContext(), position, images, null,waterMarkSuffix,true);
            }

            @Override
            public void onLoadComplete(int height) {
                activity.runOnUiThread(() -> {
                    ViewGroup.LayoutParams layoutParams = easyMarkViewer.getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(height);
                    easyMarkViewer.setLayoutParams(layoutParams);
                    if (mdLoadComplete != null) {
                        mdLoadComplete.loadComplete();
                    }

                });

            }

            @Override
            public void open(String url) {

            }

            @Override
            public void onArticleDetail(int articleId) {

            }
        });
        easyMarkViewer.loadAnswerAndQuestion(needlist);
    }


    public void setVersion(String questionDetailBeanV2Version) {
        easyMarkViewer.setVersion(questionDetailBeanV2Version);
    }
}
