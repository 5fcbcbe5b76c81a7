// Stand-in for the Custom Tabs service binder that the ads code pings URLs through (androidx.browser's
// ICustomTabsService: newSession and mayLaunchUrl, under the names the ads code calls).
package binding;

import android.net.Uri;
import android.os.RemoteException;

public interface TabsService {
    boolean registerCallback(ServiceCallback callback) throws RemoteException;

    void pingUrl(ServiceCallback callback, Uri uri) throws RemoteException;
}
