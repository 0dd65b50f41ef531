package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host-side launcher: starts the app in Robolectric the way a phone would and shows what is on screen.
 * Run by name (README): {@code mvn -q test -Pstart [-Dhost.steps="..."] [-Dhost.shot=FILE] [-Dhost.data=DIR]};
 * it starts the backend stand-in (stubs/backend) on the data folder host.data first.
 * The Application named in the manifest is created by Robolectric; this class launches the manifest's
 * launcher activity, then each activity the app itself starts, in turn. Steps (separated by ';'), applied
 * in order after the start: {@code link:URL} (a route URL or ARouter path, opened through the app's own
 * router), {@code tap:ID} or {@code tap:TEXT}, {@code type:ID=TEXT}, {@code back}. After the last step it
 * prints each visible view (class, id name, text) in tree order and writes a PNG of the top activity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = System.out;

    private static backend.BackendStandIn server;

    /** The app's backend: its stand-in on this machine, serving the data folder host.data (the app's hosts
     *  resolve here through -Djdk.net.hosts.file in surefire's argLine); up before the Application starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        PhoneRetrofit.mainThreadReplies(AppHost.class.getClassLoader());
        server = backend.BackendStandIn.start(
                java.nio.file.Paths.get(System.getProperty("host.data", "stubs/backend/example-data")));
        server.trustInThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        run();
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            out.println("no launcher activity in the manifest");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(launch);
        settle();
        String steps = System.getProperty("host.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            out.println("step: " + step);
            apply(step);
            settle();
        }
        Activity top = top();
        if (top == null) {
            out.println("no activity on screen");
            return;
        }
        out.println("screen: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        dump(root, 0);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("dialog: " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), 1);
        }
        shoot(dialog != null ? dialog.getWindow().getDecorView() : root, new File(System.getProperty("host.shot", "target/screen.png")));
    }

    private Activity top() {
        ActivityController<? extends Activity> c = stack.peek();
        return c == null ? null : c.get();
    }

    /** Lets the app's work finish: the main looper idle, then each activity that the app started. */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            ShadowLooper.idleMainLooper();
            boolean changed = popFinished();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                startActivity(next);
                changed = true;
            }
            if (!changed && shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20); // background threads may still post to the main looper
                ShadowLooper.idleMainLooper();
                if (shadowOf(Looper.getMainLooper()).isIdle()
                        && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            out.println("started (not an activity of this app): " + intent);
            return;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            out.println("started activity is not in the build yet: " + name);
            return;
        }
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null && !previous.get().isFinishing()) previous.pause();
        out.println("start: " + name);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
        if (previous != null && !previous.get().isFinishing()) previous.stop();
    }

    private boolean popFinished() {
        boolean popped = false;
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                c.pause().stop().destroy();
                out.println("finish: " + c.get().getClass().getName());
                if (wasTop && stack.peek() != null) stack.peek().restart().resume();
                popped = true;
            }
        }
        return popped;
    }

    private void apply(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "link": openLink(arg); break;
            case "tap": {
                View v = find(arg);
                if (v == null) out.println("no view " + arg);
                else v.performClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View v = find(arg.substring(0, eq));
                if (v instanceof EditText) ((EditText) v).setText(arg.substring(eq + 1));
                else out.println("no field " + arg.substring(0, eq));
                break;
            }
            case "back": {
                Activity top = top();
                if (top != null) top.onBackPressed();
                break;
            }
            default: out.println("unknown step " + step);
        }
    }

    /** Opens a link through the app's own router: BBRoute for URLs, ARouter for a bare path. */
    private void openLink(String url) throws Exception {
        Activity top = top();
        if (url.startsWith("/")) {
            Object router = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getMethod("getInstance").invoke(null);
            Object postcard = router.getClass().getMethod("build", String.class).invoke(router, url);
            postcard.getClass().getMethod("navigation", android.content.Context.class)
                    .invoke(postcard, top != null ? top : RuntimeEnvironment.getApplication());
        } else {
            Class<?> route = Class.forName("com.quavedex.bbroute.BBRoute");
            Object instance = route.getField("INSTANCE").get(null);
            route.getMethod("open", String.class, java.util.HashMap.class, Activity.class, int.class).invoke(instance, url, null, null, 0);
        }
    }

    /** The dialog on top of the screen, if one is showing. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View find(String key) {
        Activity top = top();
        if (top == null) return null;
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        int id = top.getResources().getIdentifier(key, "id", top.getPackageName());
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        return findByText(root, key);
    }

    private View findByText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return clickable(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    private void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        line.append(" (").append(v.getWidth()).append('x').append(v.getHeight()).append(')');
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v.getContentDescription() != null) {
            line.append(" [").append(v.getContentDescription()).append(']');
        }
        if (v instanceof android.webkit.WebView) line.append(" url=").append(((android.webkit.WebView) v).getUrl());
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private void shoot(View root, File file) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("screenshot: " + file.getAbsolutePath());
    }
}
