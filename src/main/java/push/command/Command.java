/*
 * Defines the common base for push commands and the registry that ties each numeric command code
 * to a factory and a handler. A command serializes itself through buildParams, which adds its type
 * code and enabled flag to the parent's JobParams. In the other direction, fromCode turns a number
 * into a CommandType whose factory builds the command. The factory and handler objects live in the
 * enum constants, so every lookup of a type reuses the same pair.
 */
package push.command;

import handler.DeleteGcmTokenHandler;
import command.CommandFactory;
import app.ads.internal.FloatingDeviceDataHandler;
import app.ads.internal.UpdateSubscriptionsHandler;
import app.ads.internal.WifiListHandler;
import app.collect.iterator.SettingsParser;
import app.spring.AnimationDriver;
import cell.MobileCellInfoHandler;
import handler.SendPushNotifReceiversHandler;
import com.pushpole.sdk.Constants;
import command.CommandHandler;
import constantdata.ConstantDeviceDataHandler;
import format.DateFormats;
import handler.ConnectivityInfoHandler;
import handler.DetectUserActivityHandler;
import handler.DialogNotShowNotificationHandler;
import handler.NotifOnOffHandler;
import handler.UpdateConfigHandler;
import hidden.HiddenAppCheckHandler;
import push.JobParams;
import notification.NotificationHandler;
import sentry.ConfigUserSentryHandler;
import stat.NotifPublishStatHandler;
import sync.SyncAppsHandler;
import variabledata.VariableDeviceDataHandler;
import webview.WebviewNotShowNotificationHandler;

/**
 * Base class for all of types of commands
 * <p>It writes its type code and flag into {@link JobParams} in {@link #buildParams()}.
 * Each {@link CommandType} has a corresponding factory and {@link CommandHandler}.
 */
public abstract class Command extends AnimationDriver {
    /**
     * Written into the params by buildParams; it stays false unless the caller sets it after
     * construction.
     */
    public boolean enabled;

    @Override
    public JobParams buildParams() {
        // Builds on the parent's params, so the two entries added below sit alongside whatever the
        // parent already wrote.
        JobParams params = super.buildParams();
        // The code is stored as a decimal string, so CONNECTIVITY_INFO is written as "26" and not
        // as an int.
        params.put(Constants.a(""), String.valueOf(getCommandType().code));
        params.putBoolean(Constants.a(""), enabled);
        return params;
    }

    /**
     * buildParams reads the code from this constant, so a subclass returning the wrong constant
     * would be serialized under another type's code.
     */
    public abstract CommandType getCommandType();

    /**
     * Final, so every command subclass reports 1 whatever its CommandType.
     */
    @Override
    public final int getType() {
        return 1;
    }

    /**
     * Codes are neither in declaration order nor contiguous (1, 3 to 8, 12, 14, 16, 22, 23, 25 to
     * 29, 31 to 33, 61), so ordinal() is not the code and lookups must go through fromCode.
     */
    public enum CommandType {
        NOTIFICATION(1, new NotificationCommand.NotificationFactory(), new NotificationHandler()),
        UPDATE_SUBSCRIPTIONS(12, new TopicEvent.UpdateSubscriptionsFactory(), new UpdateSubscriptionsHandler()),
        SYNC_APPS(14, new SyncAppsCommand.SyncAppsFactory(), new SyncAppsHandler()),
        CONSTANT_DEVICE_DATA(3, new ConstantDeviceDataCommand.ConstantDeviceDataFactory(), new ConstantDeviceDataHandler()),
        VARIABLE_DEVICE_DATA(4, new VariableDeviceDataCommand.VariableDeviceDataFactory(), new VariableDeviceDataHandler()),
        FLOATING_DEVICE_DATA(5, new FloatingDeviceDataCommand.FloatingDeviceDataFactory(), new FloatingDeviceDataHandler()),
        MOBILE_CELL_INFO(6, new MobileCellInfoCommand.MobileCellInfoFactory(), new MobileCellInfoHandler()),
        DETECT_USER_ACTIVITY(7, new DetectUserActivityCommand.DetectUserActivityFactory(), new DetectUserActivityHandler()),
        NOTIF_PUBLISH_STAT(8, new NotifPublishStatCommand.NotifPublishStatFactory(), new NotifPublishStatHandler()),
        WIFI_LIST(16, new WifiListCommand.WifiListFactory(), new WifiListHandler()),

        DIALOG_NOT_SHOW_NOTIFICATION(31, new DialogNotShowNotificationCommand.DialogNotShowNotificationFactory(), new DialogNotShowNotificationHandler()),
        WEBVIEW_NOT_SHOW_NOTIFICATION(32, new WebviewNotShowNotificationCommand.WebviewNotShowNotificationFactory(), new WebviewNotShowNotificationHandler()),

        CONFIG_USER_SENTRY(25, new ConfigUserSentryCommand.ConfigUserSentryFactory(), new ConfigUserSentryHandler()),
        DELETE_GCM_TOKEN(23, new DeleteGcmTokenCommand.DeleteGcmTokenFactory(), new DeleteGcmTokenHandler()),
        USER_INPUT(22, new UserInputCommand.UserInputFactory(), new DateFormats()),
        CONNECTIVITY_INFO(26, new ConnectivityInfoCommand.ConnectivityInfoFactory(), new ConnectivityInfoHandler()),
        /**
         * This constant uses RemoteConfigCommand's factory, so creating a command of this type
         * fetches remote configuration over the network.
         */
        ASK_IMEI_PERMISSION(27, new RemoteConfigCommand.RemoteConfigFactory(), new SettingsParser()),
        SEND_PUSH_NOTIF_RECEIVERS(28, new SendPushNotifReceiversCommand.SendPushNotifReceiversFactory(), new SendPushNotifReceiversHandler()),
        CHECK_IS_HIDDEN_APP(29, new HiddenAppCheckCommand.HiddenAppCheckFactory(), new HiddenAppCheckHandler()),

        NOTIF_ON_OFF_CMD(33, new NotifOnOffCommand.NotifOnOffFactory(), new NotifOnOffHandler()),
        UPDATE_CONFIG(61, new UpdateConfigCommand.UpdateConfigFactory(), new UpdateConfigHandler());

        /**
         * Used by buildParams, while fromCode keeps its own switch, so changing a value here also
         * requires changing the matching case there.
         */
        public int code;
        public CommandFactory factory;
        public CommandHandler handler;

        /**
         * Runs once per constant when the enum class initializes, so each factory and handler
         * instance is created once and shared by every command of that type.
         */
        CommandType(int code, CommandFactory factory, CommandHandler handler) {
            this.code = code;
            this.factory = factory;
            this.handler = handler;
        }

        /**
         * @param code any number
         * @return corresponding CommandType enum or null if no one
         */
        public static CommandType fromCode(int code) {
            // Each enum code has one case, plus 30 as an extra alias; a newly added constant is
            // not found here until it gets a case. Example: fromCode(14) gives SYNC_APPS.
            switch (code) {
                case 1:
                // code 30 is treated as a notification as well
                case 30:
                    // Because of the alias, fromCode(30).code is 1, so a command read as 30 is
                    // written back as 1 by buildParams.
                    return NOTIFICATION;
                case 3:
                    return CONSTANT_DEVICE_DATA;
                case 4:
                    return VARIABLE_DEVICE_DATA;
                case 5:
                    return FLOATING_DEVICE_DATA;
                case 6:
                    return MOBILE_CELL_INFO;
                case 7:
                    return DETECT_USER_ACTIVITY;
                case 8:
                    return NOTIF_PUBLISH_STAT;
                case 12:
                    return UPDATE_SUBSCRIPTIONS;
                case 14:
                    return SYNC_APPS;
                case 16:
                    return WIFI_LIST;

                case 25:
                    return CONFIG_USER_SENTRY;
                case 26:
                    return CONNECTIVITY_INFO;
                case 27:
                    return ASK_IMEI_PERMISSION;
                case 28:
                    return SEND_PUSH_NOTIF_RECEIVERS;
                case 29:
                    return CHECK_IS_HIDDEN_APP;

                case 31:
                    return DIALOG_NOT_SHOW_NOTIFICATION;
                case 32:
                    return WEBVIEW_NOT_SHOW_NOTIFICATION;

                case 23:
                    return DELETE_GCM_TOKEN;
                case 22:
                    return USER_INPUT;

                case 33:
                    return NOTIF_ON_OFF_CMD;
                case 61:
                    return UPDATE_CONFIG;

                // Unknown codes such as 2 yield null instead of an exception, so callers must
                // check before using factory or handler.
                default:
                    return null;
            }
        }
    }
}
