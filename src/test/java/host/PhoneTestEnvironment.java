package host;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.inject.Named;

/**
 * Robolectric's test environment with the manifest's content providers installed before Application.onCreate, as a
 * phone does when it starts the app's process (Robolectric has this step but leaves it off). Every test gets it
 * through the plugin file src/test/resources/META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 * Each test is a new process: at its end WorkManager's process-wide instance (which the manifest's
 * WorkManagerInitializer makes) is stopped, closed and forgotten, so that the next start initialises it again.
 */
public class PhoneTestEnvironment extends AndroidTestEnvironment {

    /** The plugin that names this environment to Robolectric. */
    public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(PhoneTestEnvironment.class);
        }
    }

    public PhoneTestEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    public void tearDownApplication() {
        WorkManagerImpl work = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
        if (work != null) {
            // workers first, then WorkManager's own queue once it has run dry, then its database
            stop(work.getConfiguration().getExecutor(), 0);
            SerialExecutor tasks = work.getWorkTaskExecutor().getBackgroundExecutor();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) tasks.getDelegatedExecutor();
            for (int i = 0; i < 200 && (tasks.hasPendingTasks() || pool.getActiveCount() > 0); i++) {
                LockSupport.parkNanos(10_000_000L); // real time (SystemClock is the app's clock here)
            }
            stop(pool, 0);
            work.getWorkDatabase().close();
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            WorkManagerImpl.setDelegate(null);
        }
        super.tearDownApplication();
    }

    private static void stop(Executor executor, int waitSeconds) {
        if (!(executor instanceof ExecutorService)) return;
        ExecutorService pool = (ExecutorService) executor;
        pool.shutdown();
        try {
            pool.awaitTermination(waitSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }
}
