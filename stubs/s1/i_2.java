// Stand-in for Glide 3's RequestTracker (served as 3.8.0 but clashes with the app's Glide 4): a = the requests, b = those paused and pending,
// c = paused.
package s1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class i_2 {
    public final Set<v1.b_2> a = Collections.newSetFromMap(new WeakHashMap<v1.b_2, Boolean>());
    public final List<v1.b_2> b = new ArrayList<>();
    public boolean c;
}
