// Stand-in for a Custom Tabs session callback (androidx.browser's CustomTabsCallback): receives nothing here.
package binding;

public class ServiceCallback {
}
