/*
 * Checks that BBShare's image share to WeChat first tests whether WeChat is installed, and only
 * after that reaches the Mob share strategy. Every listener outcome is stored in codes as an
 * integer: 0 for success, -1 for cancel, or the error code. codes.get(i) is therefore the i-th
 * outcome.
 */
package com.quavedex.share;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBShareTest {

    private final List<Integer> codes = new ArrayList<>();
    private final ShareListener listener = new ShareListener() {
        @Override
        public void onSuccess() {
            codes.add(0);
        }

        @Override
        public void onCancel() {
            codes.add(-1);
        }

        @Override
        public void onError(int code, String msg) {
            codes.add(code);
        }
    };

    // J-SVC-14: sharing a picture to WeChat is refused while WeChat is missing, and reaches the share SDK once it is installed
    @Test
    public void shareImageToWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        BBShare.INSTANCE.init(app);
        // Only the title, text and image URL are set; all other fields are null.
        ShareBean bean = new ShareBean("t", "x", null, null, null, null, "https://img.example/p.png", null, null, null, null, null);

        BBShare.INSTANCE.shareImage(bean, PlatformType.WECHAT, listener, new com.quavedex.share.strategy.MobShareStrategy());
        assertEquals(ShareErrorCode.PLATFORM_NOT_INSTALLED, (int) codes.get(0));

        // Registering a package named com.tencent.mm with Robolectric's package manager is what
        // lets the second call get past the install check.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        BBShare.INSTANCE.shareImage(bean, PlatformType.WECHAT, listener, new com.quavedex.share.strategy.MobShareStrategy());
        // The stand-in SDK cannot reach WeChat and reports the SDK error.
        assertEquals(ShareErrorCode.MOB_SHARE_ERROR, (int) codes.get(1));
    }
}
