package push.command;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import push.JobParams;

public class CommandTest {
    /** A notif on/off command's type code leads back to the factory that rebuilds it as a notif on/off command. */
    @Test
    public void notifOnOffIsRebuiltFromItsOwnTypeCode() {
        Command.CommandType type = Command.CommandType.fromCode(new NotifOnOffCommand().getCommandType().code);
        assertTrue(type.factory.create(new JobParams()) instanceof NotifOnOffCommand);
    }
}
