package host;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ExecutorService;

import javax.inject.Named;

/**
 * Robolectric's test environment with the manifest's content providers installed before Application.onCreate, as a
 * phone does when it starts the app's process (Robolectric has this step but leaves it off). Every test gets it
 * through the plugin file src/test/resources/META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 * Each test is a new process: at its end WorkManager's process-wide instance (which the manifest's
 * WorkManagerInitializer makes) is closed and forgotten, so that the next start initialises it again.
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
        super.tearDownApplication();
        WorkManagerImpl work = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
        if (work == null) return;
        for (Object executor : new Object[]{work.getConfiguration().getExecutor(), work.getConfiguration().getTaskExecutor()}) {
            if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdownNow();
        }
        work.getWorkDatabase().close();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
    }
}
