package g8;

import push.command.Command;

/** Handles one command for the context it was made for. */
public interface EventListener {
    void handleEvent(Command command);
}
