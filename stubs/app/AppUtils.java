// Stand-in for the PushPole SDK's app-state helper (not served): whether the app's process is in the foreground.
package app;

import android.app.ActivityManager;
import android.content.Context;

public final class AppUtils {
    public static boolean isActive(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
