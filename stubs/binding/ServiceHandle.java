// Stand-in for a bound Custom Tabs client (androidx.browser's CustomTabsClient): the service and its component.
package binding;

import android.content.ComponentName;

public class ServiceHandle {
    public TabsService service;
    public ComponentName source;
}
