// Stand-in for the ShanYan (Chuanglan) one-key login SDK's auth-page look (com.chuanglan.shanyan_sdk.tool, vendor-hosted,
// served by no registry). The stand-in shows no auth page, so the builder keeps only the custom views it was given.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * build() hands the builder's own list to the config, so views added to the builder after build()
 * still show up in getCustomViews(). Every setter ignores its value. The two custom-view methods
 * drop their finish, type, offset and listener arguments. The SDK's auth page calls the
 * ShanYanCustomInterface when its custom view is clicked; this stub shows no page and never calls
 * that listener.
 */
public class ShanYanUIConfig {

    private final List<View> customViews;

    private ShanYanUIConfig(List<View> customViews) {
        this.customViews = customViews;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable d) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int v) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int v) {
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int v) {
            return this;
        }

        public Builder setSloganHidden(boolean v) {
            return this;
        }

        public Builder setLogoHidden(boolean v) {
            return this;
        }

        public Builder setNumberColor(int v) {
            return this;
        }

        public Builder setNumberSize(int v) {
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            return this;
        }

        public Builder setNumFieldHeight(int v) {
            return this;
        }

        public Builder setLogBtnText(String v) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean v) {
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable d) {
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            return this;
        }

        public Builder setLogBtnTextSize(int v) {
            return this;
        }

        public Builder setLogBtnWidth(int v) {
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            return this;
        }

        public Builder setShanYanSloganHidden(boolean v) {
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int v) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setPrivacyCustomToast(Toast t) {
            return this;
        }

        public Builder setPrivacyCustomToastText(String v) {
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean v) {
            return this;
        }

        public Builder setPrivacySmhHidden(boolean v) {
            return this;
        }

        public Builder setLoadingView(View v) {
            return this;
        }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public Builder setRelativeCustomView(View view, boolean finish, int left, int top, int right, int bottom, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(customViews);
        }
    }
}
