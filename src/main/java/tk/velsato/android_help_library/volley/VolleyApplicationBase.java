package tk.velsato.android_help_library.volley;

import tk.velsato.crashreportlibrary.AcraCrashApplication;

/**
 * Keeps the application object reachable from code that has no Context of its own.
 */
public abstract class VolleyApplicationBase extends AcraCrashApplication {

    /**
     * Set in onCreate, so it is null before the application object has been created.
     */
    private static VolleyApplicationBase instance;

    public static VolleyApplicationBase getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
