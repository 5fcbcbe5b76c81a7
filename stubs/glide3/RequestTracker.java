// Stand-in for Glide 3's RequestTracker (served as 3.8.0 but clashes with the app's Glide 4): the requests, those paused and pending,
// and whether it is paused.
package glide3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    public final List<Request> pendingRequests = new ArrayList<>();
    public boolean isPaused;
}
