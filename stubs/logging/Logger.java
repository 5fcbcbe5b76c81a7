// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package logging;

import android.util.Log;

/** The push SDK's logger: writes its message, fields and throwables to the Android log. */
public final class Logger {
    public static void info(Object... parts) {
        log(Log.INFO, parts);
    }

    public static void warn(Object... parts) {
        log(Log.WARN, parts);
    }

    public static void error(Object... parts) {
        log(Log.ERROR, parts);
    }

    static void log(int priority, Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                text.append(text.length() == 0 ? "" : " ").append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : part);
            }
        }
        Log.println(priority, "PushPole", text.toString());
    }
}
