package host;

/**
 * Host side: on a phone Retrofit hands the replies of enqueued calls to the main thread (its Android platform,
 * chosen by java.vm.name "Dalvik"), as the app's view models expect. The host JVM is not Dalvik: this makes the
 * calling sandbox's Retrofit pick that platform once; OkHttp's platform is fixed first, so it stays the JVM's.
 */
public final class PhoneRetrofit {
    private PhoneRetrofit() {}

    public static void mainThreadReplies(ClassLoader sandbox) throws Exception {
        Class.forName("okhttp3.internal.platform.Platform", true, sandbox);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            java.lang.reflect.Method get = Class.forName("retrofit2.Platform", true, sandbox).getDeclaredMethod("get");
            get.setAccessible(true);
            Object platform = get.invoke(null);
            if (!platform.getClass().getName().equals("retrofit2.Platform$Android")) throw new IllegalStateException(platform.toString());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
