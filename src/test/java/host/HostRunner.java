package host;

import android.app.Application;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric runner of the host launcher: while the Application class that the manifest names is not in the
 * build yet, the start goes on with a plain Application (and says so), so that what is in can still be shown.
 * Robolectric asks {@link PlainApplicationIfMissing} (a GlobalConfigProvider, META-INF/services) for that.
 */
public class HostRunner extends RobolectricTestRunner {

    static {
        System.setProperty("host.launcher", "true");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static class PlainApplicationIfMissing implements GlobalConfigProvider {
        @Override
        public Config get() {
            Config.Builder config = Config.Builder.defaults();
            if (System.getProperty("host.launcher") == null) return config.build();
            try {
                String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("<application[^>]*?android:name=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
                if (m.find()) Class.forName(m.group(1), false, HostRunner.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("the manifest's application " + e.getMessage() + " is not in the build yet: starting with a plain Application");
                config.setApplication(Application.class);
            } catch (Exception ignored) {
                // no manifest to read: Robolectric's defaults
            }
            return config.build();
        }
    }
}
