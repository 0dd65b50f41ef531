// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this tree calls.
// A pager of full-screen images loaded through the given XPopupImageLoader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through urls with a ViewPager, one full-screen ImageView per page filled by imageLoader,
 * and a tap on any page dismisses it. Unlike XPopup, this stub never shows a save button, whatever
 * isShowSaveButton sets. It also keeps srcView without animating from it; setSrcView only sets the
 * starting page.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected boolean isShowSaveBtn;
    protected XPopupImageLoader imageLoader;
    protected ViewPager pager;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveBtn = show;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public List<Object> getUrls() {
        return urls;
    }

    public int getCurrentItem() {
        return pager == null ? position : pager.getCurrentItem();
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(0xFF000000);
        pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                if (imageLoader != null) imageLoader.loadImage(pos, urls.get(pos), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
