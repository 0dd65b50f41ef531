/*
 * Exercises the picture module's two jobs: opening the full-screen viewer on a list of URLs, and
 * the asynchronous upload, which must hand back existing links unchanged. The viewer test finds
 * the popup among the activity's content children. The upload test blocks the JUnit thread on a
 * latch that either listener outcome releases.
 */
package com.quavedex.picture;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.quavedex.picture.pictureupload.ImageUploadFactory;
import com.quavedex.picture.pictureupload.UploadListener;
import com.quavedex.picture.pictureupload.entity.ImageFileEntity;
import com.quavedex.picture.pictureview.PictureViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureJobsTest {

    // J-MED-12: a tap on a grid picture opens the full-screen viewer at that picture, query strings dropped
    @Test
    public void viewOpensViewerAtTappedPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 selects the second URL. Both query strings, including the image-processing one,
        // are expected to be stripped, while the size suffix in the file name stays.
        PictureViewUtils.INSTANCE.view(activity, 1,
                Arrays.asList("https://img.example/a.jpg?x=1", "https://img.example/b_640x480.jpg?x-oss-process=image/auto-orient,1"),
                null, "", true);

        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageViewerPopupView viewer = null;
        // The popup attaches itself to the content frame. The loop keeps the last
        // ImageViewerPopupView it finds, and null means no viewer was shown.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ImageViewerPopupView) viewer = (ImageViewerPopupView) child;
        }
        assertNotNull(viewer);
        assertEquals(1, viewer.getCurrentItem());
        assertEquals(Arrays.<Object>asList("https://img.example/a.jpg", "https://img.example/b_640x480.jpg"), viewer.getUrls());
    }

    // J-MED-13: pictures that are already links come back unchanged, in order, without upload
    @Test
    public void uploadOfLinksReturnsThemInOrder() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // This one-slot array lets the anonymous listener hand out its result, either the URL list
        // or the exception. A failure therefore shows up as a mismatch in the final assertEquals
        // rather than as a timeout.
        Object[] result = new Object[1];
        ImageUploadFactory.INSTANCE.uploadImagesAsync(Arrays.asList(
                new ImageFileEntity("https://img.example/1.png", "n1", "", ""),
                new ImageFileEntity("http://img.example/2.png", "n2", "", "")), new UploadListener() {
            @Override
            public void onSucceed(List<String> imageUrlList) {
                result[0] = imageUrlList;
                done.countDown();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailed(Exception e) {
                result[0] = e;
                done.countDown();
            }
        }, true);
        // await returns false if neither onSucceed nor onFailed fires within 10 seconds;
        // onProgress does not count down.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Both the http and the https link come back as given, in input order.
        assertEquals(Arrays.asList("https://img.example/1.png", "http://img.example/2.png"), result[0]);
    }
}
