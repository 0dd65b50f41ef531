package com.quavedex.face;

import android.app.Application;
import android.os.Looper;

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
public class FaceAuthTest {

    // J-WEB-23: bindCard's real-person check hands the verification outcome back to the caller
    @Test
    public void startAuthReportsTheOutcome() {
        Application app = RuntimeEnvironment.getApplication();
        FaceAuthHelper.INSTANCE.init(app);
        List<String> codes = new ArrayList<>();
        FaceAuthHelper.INSTANCE.startAuth(app, "token-1", (code, msg) -> codes.add(code));
        shadowOf(Looper.getMainLooper()).idle();

        // No verification SDK here: the outcome is "not verified", never a pass.
        assertEquals(List.of("-1"), codes);
    }
}
