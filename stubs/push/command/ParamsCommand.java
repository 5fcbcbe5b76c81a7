// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push.command;

import push.JobParams;

/** Base of the commands whose factories first pass the pack to fillFields. */
public abstract class ParamsCommand extends Command {
    /** Fills the fields shared by these commands; the project declares none, so there is nothing to fill. */
    public static void fillFields(ParamsCommand command, JobParams params) {
    }
}
