// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push;

import push.command.Command;

/** Handles one command for the context it was made for. */
public interface EventListener {
    void handleEvent(Command command);
}
