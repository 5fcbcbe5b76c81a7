package androidx.fragment.app;

import push.command.Command;
import y8.JobParams;

/** Builds a command of one type from its pack (not an androidx class: the push SDK's command factory). */
public abstract class g_2 {
    public abstract Command e(JobParams params);
}
