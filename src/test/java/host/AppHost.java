package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host-side launcher: starts the app in Robolectric the way a phone would and shows what is on screen.
 * Run by name (README): {@code mvn -q test -Pstart [-Dhost.steps="..."] [-Dhost.shot=FILE] [-Dhost.data=DIR]};
 * it starts the backend stand-in (stubs/backend) on the data folder host.data first.
 * The Application named in the manifest is created by Robolectric; this class launches the manifest's
 * launcher activity, then each activity the app itself starts, in turn. Steps (separated by ';'), applied
 * in order after the start: {@code link:URL} (a route URL or ARouter path, opened through the app's own
 * router), {@code tap:ID} or {@code tap:TEXT} (scrolled into sight first; {@code NAME#N} the Nth), {@code await:NAME},
 * {@code swipe:left|right|up|down}, {@code type:ID=TEXT}, {@code back}, {@code dart:CHANNEL/METHOD=JSON},
 * {@code js:NAME.METHOD=ARGS} (README). Each toast is printed as it shows. After the last step it
 * prints each visible view (class, id name, text) in tree order and writes a PNG of the top activity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = {ShadowGPUImage.class, AppHost.PhoneBack.class, AppHost.ShownToast.class}, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** For each activity started for a result: the activity that started it, and the intent it was started with. */
    private final Map<ActivityController<?>, ActivityController<? extends Activity>> starters = new HashMap<>();
    private final Map<ActivityController<?>, Intent> requests = new HashMap<>();
    private final PrintStream out = System.out;
    private int toastsShown;
    /** The event channels that a dart step listens to, and how many of their events are printed. */
    private final Map<String, DartExecutor.Events> listening = new HashMap<>();
    private final Map<String, Integer> eventsShown = new HashMap<>();
    /** The last script that the app ran on each page (WebView) of the top activity, as printed. */
    private final Map<WebView, String> scripts = new HashMap<>();
    /** The dart steps' calls not yet answered (a handler may answer later, e.g. when a page it opened ends). */
    private final Map<DartExecutor.Answer, String> unanswered = new java.util.LinkedHashMap<>();
    /** The system's permission dialog that the app opened (Activity.requestPermissions), until it is answered. */
    private Intent permissionDialog;
    /** What a frame of the top window is drawn into (see frame()). */
    private Bitmap frameBitmap;

    private static backend.BackendStandIn server;
    private static java.nio.file.Path data;

    /** The app's backend: its stand-in on this machine, serving the data folder host.data (the app's hosts
     *  resolve here through -Djdk.net.hosts.file in surefire's argLine); up before the Application starts.
     *  HTTPS on 443, and plain HTTP on 80 for the hosts the app reaches over http (the 3D models' OSS bucket). */
    @BeforeClass
    public static void startBackend() throws Exception {
        PhoneRetrofit.mainThreadReplies(AppHost.class.getClassLoader());
        data = java.nio.file.Paths.get(System.getProperty("host.data", "stubs/backend/example-data"));
        server = backend.BackendStandIn.start(data, 443, 80);
        server.trustInThisJvm();
        // the message socket and the IM server on the same data folder (stubs/backend/README.md)
        messagesocket.MessageSocketStandIn.startFor(data);
        System.setProperty("hyphenate.data", data.resolve("im").toString());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        messagesocket.MessageSocketStandIn.stopStarted();
        System.clearProperty("hyphenate.data");
    }

    @Test
    public void start() throws Exception {
        run();
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceAlbum.install(data.resolve("album").toFile());
        // a phone's GPU: OpenGL ES 2.0 (the picture editor's GPUImage asks for it)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setDeviceConfigurationInfo(gl);
        out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            out.println("no launcher activity in the manifest");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(launch);
        List<String> steps = Arrays.stream(System.getProperty("host.steps", "").split(";")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
        settle(awaited(steps, 0));
        for (int i = 0; i < steps.size(); i++) {
            out.println("step: " + steps.get(i));
            apply(steps.get(i));
            settle(awaited(steps, i + 1));
        }
        unanswered.forEach((answer, call) -> out.println("dart answer " + call + ": " + answer));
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
        shoot(root, dialog, new File(System.getProperty("host.shot", "target/screen.png")));
    }

    /** NAME of the step at i when it is await:NAME (the settle before it ends as soon as NAME shows), else null. */
    private static String awaited(List<String> steps, int i) {
        return i < steps.size() && steps.get(i).startsWith("await:") ? steps.get(i).substring(6) : null;
    }

    private Activity top() {
        ActivityController<? extends Activity> c = stack.peek();
        return c == null ? null : c.get();
    }

    /** App time that a settle lets pass, in steps of STEP_MS: at least a user's pause between two steps (so a
     *  throttled click counts again), more while delayed main-looper tasks fall due, at most MAX_MS. */
    private static final int STEP_MS = 50, PAUSE_MS = 1000, MAX_MS = 3000, AWAIT_MS = 10_000;
    /** Rounds of 10 ms that the main looper stays idle before a settle ends: longer than the pause of the app's
     *  background polls (100 ms, e.g. the 3D model's unzip), so work that still reports to the main thread is waited for. */
    private static final int QUIET_ROUNDS = 25;

    /**
     * Lets the app's work finish as on a phone between two steps: the main looper runs its tasks as they fall due
     * while app time passes (see STEP_MS), each activity that the app starts is started and results are handed back;
     * it ends when no request to the backend stand-in is in flight and the main looper has stayed idle for 250 ms.
     * Bounded (about 10 s of waiting), so a page that polls still ends. Awaiting NAME, it ends as soon as NAME shows
     * (can be tapped), and till then app time passes (up to AWAIT_MS) and it waits as long as its bound allows.
     */
    private void settle(String awaited) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int passed = 0, quiet = 0, most = awaited == null ? MAX_MS : AWAIT_MS;
        for (int round = 0; round < 1000 && (quiet < QUIET_ROUNDS || awaited != null); round++) {
            boolean busy = !main.isIdle();
            main.idle();
            if (awaited != null && shows(awaited)) return;
            printToasts();
            printEvents();
            printSent();
            printAnswers();
            printPageScripts();
            busy |= popFinished();
            ShadowActivity.IntentForResult next = nextStarted();
            if (next != null) {
                startActivity(next);
                busy = true;
            }
            if (busy) {
                quiet = 0;
            } else if (requestsInFlight()) {
                quiet = 0;
                Thread.sleep(10);
            } else if (passed < most && (passed < PAUSE_MS || awaited != null || dueWithin(main, most - passed))) {
                main.idleFor(STEP_MS, TimeUnit.MILLISECONDS);
                passed += STEP_MS;
                frame();
                quiet = 0;
                Thread.sleep(1); // lets a call that a task just started reach its thread
            } else {
                quiet++;
                Thread.sleep(10); // background threads may still post to the main looper
            }
        }
    }

    /** A frame, as a phone draws one while app time passes: each shown TextureView gets its drawing surface (a
     *  SurfaceTexture of its size, onSurfaceTextureAvailable, as the renderer hands it when it first draws the view),
     *  and the top window is drawn, so that what runs as it is drawn (an image loader's cross-fade) runs its course. */
    private void frame() {
        Activity top = top();
        if (top == null) return;
        Dialog dialog = dialog();
        for (View root : dialog == null ? List.of(top.getWindow().getDecorView())
                : List.of(top.getWindow().getDecorView(), dialog.getWindow().getDecorView())) {
            for (View v : views(root, v -> v instanceof TextureView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0)) {
                TextureView view = (TextureView) v;
                if (view.isAvailable()) continue;
                SurfaceTexture surface = new SurfaceTexture(false);
                surface.setDefaultBufferSize(view.getWidth(), view.getHeight());
                ReflectionHelpers.setField(view, "mSurface", surface);
                if (view.getSurfaceTextureListener() != null) view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
            }
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            if (frameBitmap == null || frameBitmap.getWidth() != root.getWidth() || frameBitmap.getHeight() != root.getHeight()) {
                frameBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frameBitmap));
        }
    }

    /** Prints each toast shown since the last look, with the text it held as it showed. */
    private void printToasts() {
        for (; toastsShown < ShownToast.texts.size(); toastsShown++) out.println("toast: " + ShownToast.texts.get(toastsShown));
    }

    /** A toast as it shows: its text then (or the texts of its own view) is kept, as the app may reuse one Toast
     *  and change its text for the next. */
    @Implements(Toast.class)
    public static class ShownToast extends ShadowToast {
        static final List<String> texts = new ArrayList<>();
        @RealObject private Toast toast;

        @Implementation
        protected void show() {
            super.show();
            texts.add(toast.getView() == null ? String.valueOf((Object) ReflectionHelpers.getField(this, "text"))
                    : views(toast.getView(), v -> v instanceof TextView && ((TextView) v).length() > 0).stream()
                            .map(v -> ((TextView) v).getText()).collect(Collectors.joining(" ")));
        }
    }

    /** Prints each event that a listened channel sent to Dart since the last look. */
    private void printEvents() {
        for (Map.Entry<String, DartExecutor.Events> e : listening.entrySet()) {
            synchronized (e.getValue()) {
                List<Object> events = e.getValue().events;
                for (int i = eventsShown.getOrDefault(e.getKey(), 0); i < events.size(); i++) out.println("dart event " + e.getKey() + ": " + events.get(i));
                eventsShown.put(e.getKey(), events.size());
            }
        }
    }

    /** Prints the script that the app last ran on a page of the top activity (an answer to the page), when new. */
    private void printPageScripts() {
        if (top() == null) return;
        for (View web : views(top().getWindow().getDecorView(), WebView.class::isInstance)) {
            String script = shadowOf((WebView) web).getLastEvaluatedJavascript();
            if (script != null && !script.equals(scripts.put((WebView) web, script))) out.println("page script: " + script);
        }
    }

    /** Prints each answer of a dart step's call that came since the last look. */
    private void printAnswers() {
        for (Iterator<Map.Entry<DartExecutor.Answer, String>> i = unanswered.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry<DartExecutor.Answer, String> a = i.next();
            if (a.getKey().replied) {
                out.println("dart answer " + a.getValue() + ": " + a.getKey());
                i.remove();
            }
        }
    }

    /** How many of the calls that the app sent to Dart are printed. */
    private int sentShown;

    /** Prints each method call that the app sent to Dart (on any channel) since the last look. */
    private void printSent() {
        if (FlutterBoost.instance().getEngine() == null) return;
        List<Map.Entry<String, MethodCall>> sent = FlutterBoost.instance().getEngine().getDartExecutor().sentToDart();
        for (; sentShown < sent.size(); sentShown++) {
            MethodCall call = sent.get(sentShown).getValue();
            out.println("dart sent " + sent.get(sentShown).getKey() + "/" + call.method + ": " + call.arguments);
        }
    }

    private static boolean dueWithin(ShadowLooper looper, long ms) {
        long next = looper.getNextScheduledTaskTime().toMillis();
        return next > 0 && next - SystemClock.uptimeMillis() <= ms;
    }

    /** A request of the app not yet answered: at the backend stand-in, or on an OkHttp call's thread (named
     *  "OkHttp URL" while the call runs, also before it reaches the stand-in; a web socket's reader stays there). */
    private static boolean requestsInFlight() {
        if (server.inFlight() > 0) return true;
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey().getName().startsWith("OkHttp http")
                    && Arrays.stream(t.getValue()).noneMatch(f -> f.getClassName().endsWith("RealWebSocket"))) return true;
        }
        return false;
    }

    /** The next activity that the app started, with its request code (-1 when not for a result). */
    private static ShadowActivity.IntentForResult nextStarted() {
        Object instrumentation = ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation");
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(instrumentation), "getNextStartedActivityForResult");
    }

    @SuppressWarnings("unchecked")
    private void startActivity(ShadowActivity.IntentForResult started) throws Exception {
        Intent intent = started.intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            permissionDialog = intent;
            out.println("permission dialog: " + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            return;
        }
        if (intent.getComponent() == null) {
            out.println("started (not an activity of this app): " + intent);
            openPicker(started);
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
        if (started.requestCode >= 0 && previous != null) {
            starters.put(c, previous);
            requests.put(c, intent);
        }
        c.setup();
        if (previous != null && !previous.get().isFinishing()) previous.stop();
    }

    /** Ends each finishing activity as Android does: it pauses, the one below comes back (having been started for
     *  a result, its starter first gets the result: onActivityResult, fragments through their activity), then it ends. */
    private boolean popFinished() {
        boolean popped = false;
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                c.pause();
                ActivityController<? extends Activity> below = wasTop ? stack.peek() : null;
                if (below != null) below.restart();
                ActivityController<? extends Activity> starter = starters.remove(c);
                Intent request = requests.remove(c);
                if (starter != null && stack.contains(starter)) {
                    int code = shadowOf(c.get()).getResultCode();
                    out.println("result " + code + " to " + starter.get().getClass().getName());
                    shadowOf(starter.get()).receiveResult(request, code, shadowOf(c.get()).getResultIntent());
                }
                if (below != null) below.resume();
                c.stop().destroy();
                out.println("finish: " + c.get().getClass().getName());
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
            case "await":  // the settle before it ran until NAME showed: a tap now, as a user reacts
            case "tap": {
                View v = find(arg);
                if (v != null) reveal(v);
                String refused = v == null ? "no view" : untappable(v);
                View taker = refused == null ? touch(v) : null;
                if (refused == null && taker == null) refused = "nothing took the touch";
                else if (taker != null && !within(taker, clickable(v)) && !within(v, taker)) refused = "covered by " + taker.getClass().getSimpleName() + idName(taker);
                else if (taker != null && clickable(v).isClickable() && !within(taker, clickable(v))) refused = "taken by " + taker.getClass().getSimpleName() + idName(taker);
                if (refused != null) out.println("not tapped: " + arg + ": " + refused);
                break;
            }
            case "swipe": {  // a finger across the top window, the way it goes (left: from right to left)
                View root = window();
                int dx = arg.equals("left") ? -1 : arg.equals("right") ? 1 : 0, dy = arg.equals("up") ? -1 : arg.equals("down") ? 1 : 0;
                if (root == null || dx == 0 && dy == 0) { out.println("not swiped: " + arg); break; }
                float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
                drag(root, x * (1 - 0.6f * dx), y * (1 - 0.5f * dy), x * (1 + 0.6f * dx), y * (1 + 0.5f * dy), true);
                break;
            }
            case "hold": {
                View v = find(arg);
                if (v != null) reveal(v);
                String refused = v == null ? "no view" : untappable(v);
                if (refused != null) out.println("not held: " + arg + ": " + refused);
                else v.performLongClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View v = find(arg.substring(0, eq));
                if (v instanceof EditText) ((EditText) v).setText(arg.substring(eq + 1));
                else out.println("no field " + arg.substring(0, eq));
                break;
            }
            case "search": {  // the keyboard's search key on a field
                View v = find(arg);
                if (v instanceof EditText) ((EditText) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                else out.println("no field " + arg);
                break;
            }
            case "back": {  // the back key to the top window: a shown dialog (its own back handling), else the activity
                Dialog dialog = dialog();
                android.view.Window.Callback to = dialog != null ? dialog : top();
                if (picker != null) closePicker(Activity.RESULT_CANCELED, null);  // the open picker or camera closes, no data
                else if (to != null) {
                    KeyEvent down = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
                    to.dispatchKeyEvent(down);
                    to.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
                }
                break;
            }
            case "allow": {  // the system's permission dialog: Allow; its answer comes back to the activity that asked
                Activity top = top();    // as a phone hands it: as the dialog's result, which ends the request in progress
                if (top == null || permissionDialog == null) { out.println("no permission asked"); break; }
                String[] asked = permissionDialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(top.getApplication()).grantPermissions(asked);
                shadowOf(top).receiveResult(permissionDialog, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
                permissionDialog = null;
                break;
            }
            case "pick": pick(arg); break;
            case "dart": dart(arg); break;
            case "js": js(arg); break;
            default: out.println("unknown step " + step);
        }
    }

    /** The system's picture picker or camera that the app started for a result (ACTION_PICK or ACTION_GET_CONTENT of
     *  images, MediaStore.ACTION_IMAGE_CAPTURE), open over the activity that started it until a pick step answers it. */
    private ShadowActivity.IntentForResult picker;
    private ActivityController<? extends Activity> pickerStarter;

    /** A picture picker or camera started for a result opens over the top activity, which pauses and stops as on a phone. */
    private void openPicker(ShadowActivity.IntentForResult started) {
        String action = started.intent.getAction();
        if (started.requestCode < 0 || stack.isEmpty() || !(android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action)
                || (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))
                && String.valueOf(started.intent.getType()).startsWith("image/"))) return;
        picker = started;
        pickerStarter = stack.peek();
        pickerStarter.pause().stop();
    }

    /** NAME: the open picker hands back the album's picture NAME as a phone's gallery does (RESULT_OK, its
     *  content://media URI as the data), or the open camera writes that picture to its EXTRA_OUTPUT (RESULT_OK, no
     *  data); the activity under it comes back and gets the result (onActivityResult, fragments through their activity). */
    private void pick(String name) throws Exception {
        android.net.Uri picture = DeviceAlbum.uri(name);
        if (picker == null || picture == null) { out.println(picker == null ? "no picker open" : "no picture " + name + " in the album"); return; }
        Intent result = new Intent().setData(picture);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.intent.getAction())) {
            android.net.Uri output = picker.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            if (output != null) try (java.io.InputStream in = resolver.openInputStream(picture); java.io.OutputStream os = resolver.openOutputStream(output)) {
                in.transferTo(os);
            }
            result = null;
        }
        closePicker(Activity.RESULT_OK, result);
    }

    /** The open picker or camera closes with this result: the activity under it comes back and gets it. */
    private void closePicker(int code, Intent result) {
        pickerStarter.restart();
        out.println("result " + code + " to " + pickerStarter.get().getClass().getName());
        shadowOf(pickerStarter.get()).receiveResult(picker.intent, code, result);
        pickerStarter.resume();
        picker = null;
    }

    /** CHANNEL/METHOD=JSON: the Dart side calls the method on the running engine's channel, with the JSON as
     *  its arguments (maps and lists as the standard codec hands them); the handler's answer is printed. On an
     *  event channel, METHOD listen subscribes as Dart's stream does, and each event is printed as it comes. */
    private void dart(String arg) throws Exception {
        int eq = arg.indexOf('='), slash = arg.lastIndexOf('/', eq < 0 ? arg.length() : eq);
        String channel = arg.substring(0, slash), method = arg.substring(slash + 1, eq < 0 ? arg.length() : eq);
        Object args = eq < 0 ? null : plain(new JSONTokener(arg.substring(eq + 1)).nextValue());
        FlutterBoost boost = FlutterBoost.instance();
        if (boost.getEngine() == null) { out.println("no Flutter engine"); return; }
        DartExecutor dart = boost.getEngine().getDartExecutor();
        if (method.equals("listen") && dart.hasStreamHandler(channel)) {
            listening.put(channel, dart.listenFromDart(channel, args));
            return;
        }
        unanswered.put(dart.callFromDart(channel, method, args), channel + "/" + method);
    }

    /** A JSON value as plain Java values: objects as HashMap, arrays as ArrayList (as Flutter's codec hands them). */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** NAME.METHOD=ARGS: the page's script calls that method of the JavaScript interface the top page registered
     *  under NAME, on the WebView's bridge thread as on a phone; ARGS are its arguments as in script (JSON values,
     *  an object handed to a string parameter as its JSON text). Prints what it returns. */
    private void js(String arg) throws Exception {
        int dot = arg.indexOf('.'), eq = arg.indexOf('=');
        String name = arg.substring(0, dot), method = arg.substring(dot + 1, eq < 0 ? arg.length() : eq);
        JSONArray given = new JSONArray("[" + (eq < 0 ? "" : arg.substring(eq + 1)) + "]");
        Activity top = top();
        WebView web = top == null ? null : (WebView) firstShown(views(top.getWindow().getDecorView(),
                v -> v instanceof WebView && shadowOf((WebView) v).getJavascriptInterface(name) != null));
        if (web == null) { out.println("no page with " + name); return; }
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        Method m = Arrays.stream(bridge.getClass().getMethods()).filter(c -> c.getName().equals(method)
                && c.getParameterCount() == given.length() && c.isAnnotationPresent(JavascriptInterface.class)).findFirst().orElse(null);
        if (m == null) { out.println("no method " + method + " of " + given.length() + " arguments in " + name); return; }
        Object[] values = new Object[given.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = m.getParameterTypes()[i] == String.class ? given.get(i).toString() : plain(given.get(i));
        }
        Object[] returned = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                m.setAccessible(true);  // a page calls the methods of a private bridge class too
                Object r = m.invoke(bridge, values);
                returned[0] = m.getReturnType() == void.class ? "(nothing)" : r;
            } catch (InvocationTargetException e) {
                returned[0] = "(threw " + e.getCause() + ")";
            } catch (Exception e) {
                returned[0] = "(threw " + e + ")";
            }
        }, "JavaBridge");
        thread.start();
        thread.join(10_000);
        out.println("js returned: " + returned[0]);
    }

    /** Back as on a phone: an activity that the user leaves by back ends through its own finish() (the platform's
     *  finishAfterTransition), so what it sets there (its result) reaches its starter. */
    @Implements(Activity.class)
    public static class PhoneBack extends ShadowActivity {
        @RealObject private Activity activity;

        @Implementation
        protected void onBackPressed() {
            activity.finishAfterTransition();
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

    /** A finger's tap at the centre of the view's shown part: touch down then up at that point of its window, delivered
     *  to the window's root as a phone does, so that whatever is drawn there takes it (its touch listener, then its
     *  click). Returns the view that took the touch down (the innermost of the touch targets), or null if none did. */
    private static View touch(View v) {
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        View root = v.getRootView(), taker = null;
        long t = SystemClock.uptimeMillis();
        if (send(root, t, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY())) {
            for (taker = root; taker instanceof ViewGroup && ReflectionHelpers.getField(taker, "mFirstTouchTarget") != null; ) {
                taker = ReflectionHelpers.getField(ReflectionHelpers.getField(taker, "mFirstTouchTarget"), "child");
            }
        }
        send(root, t, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
        return taker;
    }

    /** One touch event at (x, y) of the window of root, at the app's time now; whether a view took it. */
    private static boolean send(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean taken = root.dispatchTouchEvent(e);
        e.recycle();
        return taken;
    }

    /** A finger dragged from (x0, y0) to (x1, y1) across the window of root: down, a move every 16 ms of app time (the
     *  main looper runs meanwhile, as between a phone's frames), up; unless it flings, held still before the up. Then a
     *  user's pause of 300 ms, frames drawn, so that what it moved comes to rest before a tap. */
    private void drag(View root, float x0, float y0, float x1, float y1, boolean fling) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long down = SystemClock.uptimeMillis();
        send(root, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 12; i++) {
            main.idleFor(16, TimeUnit.MILLISECONDS);
            send(root, down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 12, y0 + (y1 - y0) * i / 12);
        }
        if (!fling) {
            main.idleFor(150, TimeUnit.MILLISECONDS);
            send(root, down, MotionEvent.ACTION_MOVE, x1, y1);
        }
        send(root, down, MotionEvent.ACTION_UP, x1, y1);
        for (int t = 0; t < 300; t += 16) {  // a strip's scroll and its edge's stretch end as frames are drawn
            main.idleFor(16, TimeUnit.MILLISECONDS);
            frame();
        }
    }

    /** A view that its scrolling parents hold out of sight, or that a bar laid over the top or bottom of its list
     *  covers (see cover), is brought into sight as a user does: the nearest shown ancestor that holds it out and moves
     *  that way (see moves) is dragged by a finger from the middle of its shown part (less a bar drawn over that middle,
     *  e.g. a sign-in bar over a list's bottom, which would take the touch) by about the distance it is out by
     *  (at most half that part a drag), until it is wholly in sight, at most 10 drags. */
    private void reveal(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || v.getGlobalVisibleRect(new Rect()) && cover(v) == null) return;
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        for (int tries = 0; tries < 10; tries++) {
            Rect in = place(v), seen = new Rect(), bar = new Rect(), laid = new Rect();
            View cover = cover(v);
            if (cover != null) cover.getGlobalVisibleRect(bar);
            int dx = 0, dy = 0;
            for (ViewParent p = v.getParent(); dx == 0 && dy == 0 && p instanceof View; p = p.getParent()) {
                if (!((View) p).getGlobalVisibleRect(seen)) continue;
                for (View over; !seen.isEmpty() && (over = cover((View) p, seen)) != null && over.getGlobalVisibleRect(laid); ) {
                    if (laid.top - seen.top >= seen.bottom - laid.bottom) seen.bottom = laid.top; else seen.top = laid.bottom;
                }
                if (cover != null && bar.top > seen.top && bar.bottom >= seen.bottom) seen.bottom = bar.top;
                else if (cover != null && bar.bottom < seen.bottom && bar.top <= seen.top) seen.top = bar.bottom;
                dx = in.right > seen.right ? Math.min(in.right - seen.right, in.left - seen.left) : Math.min(in.left - seen.left, 0);
                dy = in.bottom > seen.bottom ? Math.min(in.bottom - seen.bottom, in.top - seen.top) : Math.min(in.top - seen.top, 0);
                if (seen.width() < 4 * slop || !moves((View) p, dx, 0)) dx = 0;  // too little shown to drag in, or doesn't move so
                if (seen.height() < 4 * slop || !moves((View) p, 0, dy)) dy = 0;
            }
            if (dx == 0 && dy == 0) return;
            float fx = Math.signum(dx) * Math.min(Math.abs(dx) + 2 * slop, seen.width() / 2f);
            float fy = Math.signum(dy) * Math.min(Math.abs(dy) + 2 * slop, seen.height() / 2f);
            drag(v.getRootView(), seen.exactCenterX(), seen.exactCenterY(), seen.exactCenterX() - fx, seen.exactCenterY() - fy, false);
        }
    }

    /** A clickable view drawn over the middle of the view's shown part (later in the tree, not inside it), or null. */
    private static View cover(View v) {
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        return cover(v, shown);
    }

    /** A clickable view drawn over the middle of that part of the view (later in the tree, not inside it), or null. */
    private static View cover(View v, Rect shown) {
        List<View> all = views(v.getRootView(), w -> true);
        Rect r = new Rect();
        for (View w : all.subList(all.indexOf(v) + 1, all.size())) {
            if (w.isClickable() && w.isShown() && !within(w, v) && w.getGlobalVisibleRect(r) && r.contains(shown.centerX(), shown.centerY())) return w;
        }
        return null;
    }

    /** Whether a finger's drag on p moves what it shows that way (dx or dy > 0: to show what lies right or below): it
     *  scrolls so (ScrollView, RecyclerView, a tab strip, a pager...), or it is (or, a CoordinatorLayout, holds) an
     *  AppBarLayout that can still collapse (dy > 0) or expand (dy < 0). */
    private static boolean moves(View p, int dx, int dy) {
        View bar = p;
        for (int i = 0; p instanceof CoordinatorLayout && i < ((ViewGroup) p).getChildCount(); i++) {
            if (((ViewGroup) p).getChildAt(i) instanceof AppBarLayout) bar = ((ViewGroup) p).getChildAt(i);
        }
        if (dy != 0 && bar instanceof AppBarLayout && (dy > 0 ? bar.getTop() > -((AppBarLayout) bar).getTotalScrollRange() : bar.getTop() < 0)) return true;
        return dx != 0 && p.canScrollHorizontally(dx) || dy != 0 && p.canScrollVertically(dy);
    }

    /** Whether the view is the group or inside it. */
    private static boolean within(View v, View group) {
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) if (a == group) return true;
        return false;
    }

    /** Why a finger could not tap this view (not shown: it or an ancestor not visible; no size; off screen: outside its
     *  window or its parents' bounds; not enabled), or null. */
    private String untappable(View v) {
        StringBuilder why = new StringBuilder();
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) {
            if (a.getVisibility() != View.VISIBLE) {
                why.append("not shown (").append(a == v ? "it" : a.getClass().getSimpleName() + " " + idName(a))
                        .append(a.getVisibility() == View.GONE ? " is gone); " : " is invisible); ");
                break;
            }
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) why.append("no size (").append(v.getWidth()).append('x').append(v.getHeight()).append(" px); ");
        else if (why.length() == 0 && !v.getGlobalVisibleRect(new Rect())) why.append("off screen; ");
        if (!v.isEnabled()) why.append("not enabled; ");
        return why.length() == 0 ? null : why.substring(0, why.length() - 2);
    }

    /** The dialog on top of the screen, if one is showing. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // a dialog of an activity under the top one is not on top of the screen
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == top() ? dialog : null;
    }

    /** The top window's root: a shown dialog's, else the top activity's (null with no activity). */
    private View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top() == null ? null : top().getWindow().getDecorView();
    }

    /** The view of the top window with the id name or text KEY; KEY#N: the Nth shown one of them (see pick). */
    private View find(String key) {
        View root = window();
        if (root == null) return null;
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(key);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 0;
        String name = n > 0 ? nth.group(1) : key;
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        if (id != 0) {
            View v = pick(views(root, w -> w.getId() == id), n);
            if (v != null) return v;
        }
        View v = pick(views(root, w -> w instanceof TextView && name.contentEquals(((TextView) w).getText())), n);
        return v == null ? null : clickable(v);
    }

    /** Of the views found (in tree order), those that show (on screen: within their parents' bounds) as they read on
     *  screen (top to bottom, then left to right: a list's rows, a grid's cells, whatever order its views have in the
     *  tree): with n > 0, the Nth of them (from 1); else the first, or the last one drawn over it (see over). When none
     *  shows: the Nth (or first) shown one on a pager's current page (a tap brings it into sight), else the first (so
     *  that the tap says why it is not tapped). */
    private static View pick(List<View> found, int n) {
        List<View> shown = found.stream().filter(v -> v.isShown() && onPage(v)).sorted(Comparator.comparingInt((View v) -> at(v)[1])
                .thenComparingInt(v -> at(v)[0])).collect(Collectors.toList());
        List<View> seen = shown.stream().filter(v -> v.getGlobalVisibleRect(new Rect())).collect(Collectors.toList());
        if (!seen.isEmpty()) shown = seen;
        if (n > 0) return n <= shown.size() ? shown.get(n - 1) : null;
        if (seen.isEmpty()) return !shown.isEmpty() ? shown.get(0) : found.isEmpty() ? null : found.get(0);
        View pick = seen.get(0);
        for (View v : found.subList(found.indexOf(pick) + 1, found.size())) {
            if (v.isShown() && v.getGlobalVisibleRect(new Rect()) && over(v, pick)) pick = v;
        }
        return pick;
    }

    /** Whether the view is on the current page of each pager that holds it (ViewPager, ViewPager2): its page lies
     *  within the pager, as a pager's other pages don't. */
    private static boolean onPage(View v) {
        for (View page = v; page.getParent() instanceof View; page = (View) page.getParent()) {
            View pager = (View) page.getParent();
            if ((pager instanceof ViewPager || pager.getParent() instanceof ViewPager2) && !Rect.intersects(place(page), place(pager))) return false;
        }
        return true;
    }

    /** The view's bounds in its window, shown or not. */
    private static Rect place(View v) {
        int[] at = at(v);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view's place in its window (left, top). */
    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    /** Whether b, later in tree order than a, is drawn over it: b's branch under the nearest group that holds both
     *  (e.g. a guide's mask over the page) overlaps a on screen; list rows side by side don't. */
    private static boolean over(View b, View a) {
        View branch = b;
        while (branch.getParent() instanceof View && !within(a, (View) branch.getParent())) branch = (View) branch.getParent();
        Rect ra = new Rect(), rb = new Rect();
        return a.getGlobalVisibleRect(ra) && branch.getGlobalVisibleRect(rb) && Rect.intersects(ra, rb);
    }

    /** Whether the view KEY shows now: found, and a finger could tap it. */
    private boolean shows(String key) {
        View v = find(key);
        return v != null && untappable(v) == null;
    }

    private static View firstShown(List<View> found) {
        return found.stream().filter(View::isShown).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    /** The views of this tree (its root too) that pass the test, in tree order. */
    private static List<View> views(View v, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(views(g.getChildAt(i), test));
        }
        return found;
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
        if (v.getId() != View.NO_ID) line.append(' ').append(idName(v));
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v.getContentDescription() != null) {
            line.append(" [").append(v.getContentDescription()).append(']');
        }
        if (v instanceof android.webkit.WebView) line.append(" url=").append(((android.webkit.WebView) v).getUrl());
        if (v instanceof WebView && ((WebView) v).getUrl() == null && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            String html = shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.replaceAll("\\s+", " ");
            line.append(" html=").append(html, 0, Math.min(html.length(), 800));  // the page handed over as HTML
        }
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    /** "#name" of the view's id ("#number" for a generated id, which has no name; "" for none). */
    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        if (v.getId() >>> 24 == 0) return "#" + v.getId();
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            return "#" + v.getId();
        }
    }

    /** The activity's window, and over it a dialog's window (behind which a phone dims the screen when it asks). */
    private void shoot(View root, Dialog dialog, File file) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            View window = dialog.getWindow().getDecorView();
            Rect at = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, w, h), params.x, params.y, at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("screenshot: " + file.getAbsolutePath());
    }
}
