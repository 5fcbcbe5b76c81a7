// Stand-in for Glide 3's EmptyDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): the provider given when none is registered.
package u1;

public final class d_2 implements b_2 {
    public static final d_2 f = new d_2();
}
