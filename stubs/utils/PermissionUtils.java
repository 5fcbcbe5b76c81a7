// Stand-in for the PushPole SDK's permission helper (not served).
package utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
