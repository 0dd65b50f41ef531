package host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Host side (surefire's run listener): a thread of the app that dies of an exception is logged and the test JVM
 * goes on, as the JVM does by default. The app's analytics SDK hands such a death to the default handler, and
 * ends the process when there is none.
 */
public class UncaughtLogged extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() != null) return;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
    }
}
