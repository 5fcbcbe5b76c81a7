// Stand-in for a Custom Tabs session (androidx.browser's CustomTabsSession).
package binding;

import android.content.ComponentName;

public class ServiceSession {
    public final TabsService service;
    public final ServiceCallback callback;

    public ServiceSession(TabsService service, ServiceCallback callback, ComponentName source) {
        this.service = service;
        this.callback = callback;
    }
}
