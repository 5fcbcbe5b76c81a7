// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package command;

import push.command.Command;
import push.JobParams;

/** Builds a command of one type from its pack. */
public abstract class CommandFactory {
    public abstract Command create(JobParams params);
}
