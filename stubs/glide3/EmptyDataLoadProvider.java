// Stand-in for Glide 3's EmptyDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): the provider given when none is registered.
package glide3;

public final class EmptyDataLoadProvider implements DataLoadProvider {
    public static final EmptyDataLoadProvider INSTANCE = new EmptyDataLoadProvider();
}
