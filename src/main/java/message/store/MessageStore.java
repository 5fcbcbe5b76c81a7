/*
 * Writes messages to MessageDatabase under a key built from their message id and rebuilds them
 * later. store and storeUpstream add a direction marker and the id to the job parameters before
 * writing them. load reads the direction back, then the type code, and dispatches to the command
 * or push message factory for that code. A record that is absent, has no direction, or has an
 * unknown direction or type is reported as MissingMessageException.
 */
package message.store;

import android.content.Context;

import com.pushpole.sdk.Constants;

import solver.IntHelper;

import app.spring.AnimationDriver;

import logging.LogField;

import logging.Logger;

import push.JobParams;

import database.MessageDatabase;

import push.command.Command;

import app.push.PushMessage;

public final class MessageStore {
    public static volatile MessageStore instance;

    /**
     * Created lazily with double-checked locking. The volatile field makes the fully built
     * instance visible to other threads.
     */
    public static MessageStore getInstance() {
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore();
                }
            }
        }
        return instance;
    }

    /**
     * A missing owner id only logs a warning. The message is still written, under the key that
     * toKey gives for null.
     */
    public static void store(Context context, AnimationDriver animationDriver) {
        if (animationDriver.owner == null) {
            Logger.warn("Storing message without id");
        }

        JobParams jobParams = animationDriver.buildParams();
        // The direction name comes from the driver's type, and load maps it back with fromName.
        jobParams.put(Constants.a(""), push.MessageDirection.nameOf(animationDriver.getType()));
        jobParams.put(Constants.a(""), (String) animationDriver.owner);

        MessageDatabase db = MessageDatabase.getInstance(context);
        db.put(toKey((String) animationDriver.owner), jobParams);
    }

    /**
     * Same record layout as store, except the direction is fixed to UPSTREAM and the id is passed
     * in separately.
     */
    public static void storeUpstream(Context context, JobParams jobParams, String messageId) {
        if (messageId == null) {
            Logger.warn("Storing message without id");
        }

        jobParams.put(Constants.a(""), "UPSTREAM");
        jobParams.put(Constants.a(""), messageId);

        MessageDatabase db = MessageDatabase.getInstance(context);
        db.put(toKey(messageId), jobParams);
    }

    /**
     * A missing record, direction or type is reported as MissingMessageException rather than as a
     * null return.
     */
    public static AnimationDriver load(Context context, String messageId) throws MissingMessageException {
        MessageDatabase db = MessageDatabase.getInstance(context);
        JobParams jobParams = db.get(toKey(messageId));

        if (jobParams == null) {
            throw new MissingMessageException(messageId);
        }

        String rawDirection = jobParams.getString(Constants.a(""), null);
        if (rawDirection == null) {
            Logger.warn("Invalid message json when retrieving from message store: no message direction");
            throw new MissingMessageException(messageId);
        }

        int direction;
        try {
            direction = push.MessageDirection.fromName(rawDirection);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from fromName is logged together with the raw name, then
            // turned into the store's own exception.
            Logger.error("Invalid message direction when retrieving from message store", new LogField("Message Direction", rawDirection));
            throw new MissingMessageException(messageId);
        }

        // May be null. Integer.parseInt then throws NumberFormatException, which extends
        // IllegalArgumentException, so the catch blocks below also cover a missing type.
        String rawType = jobParams.getString(Constants.a(""), null);

        // Direction 1 selects the Command type table and its factory, direction 2 selects the
        // PushMessage type table, and any other value is rejected.
        if (IntHelper.isEqual(direction, 1)) {
            Command.CommandType type;
            try {
                type = Command.CommandType.fromCode(Integer.parseInt(rawType));
                // A null from fromCode is turned into the same exception, so unknown codes go
                // through the same logging path as unparsable ones.
                if (type == null) {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                Logger.error("Invalid message type when retrieving from message store", new LogField("Message Type", rawType, "Message Direction", rawDirection));
                throw new MissingMessageException(messageId);
            }

            return type.factory.create(jobParams);

        } else if (IntHelper.isEqual(direction, 2)) {
            PushMessage.MessageType type;
            try {
                type = PushMessage.MessageType.fromCode(Integer.parseInt(rawType));
                if (type == null) {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                Logger.error("Invalid message type when retrieving from message store", new LogField("Message Type", rawType));
                throw new MissingMessageException(messageId);
            }

            return type.factory.parseParams(jobParams);
        } else {
            throw new MissingMessageException(messageId);
        }
    }

    // Store key under which a message id is kept
    public static String toKey(String messageId) {
        // String.valueOf turns a null id into the text "null", so every message stored without an
        // id ends up under one shared key.
        return "".concat(String.valueOf(messageId));
    }

    public static final class MissingMessageException extends Exception {
        public MissingMessageException(String messageId) {
            super("No message stored with message id " + messageId);
        }
    }

    public static final class MissingPackException extends Exception {
        public MissingPackException(String messageId) {
            super("No pack stored with message id " + messageId);
        }
    }
}
