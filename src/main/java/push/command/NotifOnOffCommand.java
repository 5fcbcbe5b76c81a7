/*
 * Command that carries five notification switches (sound, vibration, lights, badge and banner),
 * each of which its factory reduces to either an empty string or "off".
 */
package push.command;

import command.CommandFactory;

import com.pushpole.sdk.Constants;

import push.JobParams;

public final class NotifOnOffCommand extends Command {

  /**
   * The factory overwrites a field only for empty or "off" input, so for any other value this
   * initial empty string is what remains.
   */
  public String sound = "";
  public String vibration = "";
  public String lights = "";
  public String badge = "";
  public String banner = "";

  @Override
  public Command.CommandType getCommandType() {
    return Command.CommandType.NOTIF_ON_OFF_CMD;
  }

  public static final class NotifOnOffFactory extends CommandFactory {
    @Override
    public Command create(JobParams params) {
      NotifOnOffCommand command = new NotifOnOffCommand();

      // sound
      String sound = params.getString(Constants.a(""), "");
      // Matching ignores case, so "OFF" or "Off" is stored as lowercase "off". A value such as
      // "on" matches neither branch and leaves the field empty, and a null fails both
      // equalsIgnoreCase checks in the same way.
      if ("".equalsIgnoreCase(sound)) {
        command.sound = "";
      } else if ("off".equalsIgnoreCase(sound)) {
        command.sound = "off";
      }

      // vibration
      String vibration = params.getString(Constants.a(""), "");
      if ("".equalsIgnoreCase(vibration)) {
        command.vibration = "";
      } else if ("off".equalsIgnoreCase(vibration)) {
        command.vibration = "off";
      }

      // lights
      String lights = params.getString(Constants.a(""), "");
      if ("".equalsIgnoreCase(lights)) {
        command.lights = "";
      } else if ("off".equalsIgnoreCase(lights)) {
        command.lights = "off";
      }

      // banner
      String banner = params.getString(Constants.a(""), "");
      // Banner and badge are read in the opposite order to their field declarations; each key is
      // handled on its own, so the order has no effect.
      if ("".equalsIgnoreCase(banner)) {
        command.banner = "";
      } else if ("off".equalsIgnoreCase(banner)) {
        command.banner = "off";
      }

      // badge
      String badge = params.getString(Constants.a(""), "");
      if ("".equalsIgnoreCase(badge)) {
        command.badge = "";
      } else if ("off".equalsIgnoreCase(badge)) {
        command.badge = "off";
      }

      return command;
    }
  }
}
