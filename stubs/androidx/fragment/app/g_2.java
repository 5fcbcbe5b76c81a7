// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package androidx.fragment.app;

import push.command.Command;
import y8.JobParams;

/** Builds a command of one type from its pack (not an androidx class: the push SDK's command factory). */
public abstract class g_2 {
    public abstract Command e(JobParams params);
}
