/*
 * Builds a response message from job parameters by reading the owner id, a numeric status and the
 * code of the push message type being answered. getType always reports 1.
 */
package message.store;

import com.pushpole.sdk.Constants;

import app.push.PushMessage;

import app.spring.AnimationDriver;

import logging.LogField;

import logging.Logger;

import push.JobParams;

public final class ResponseMessage extends AnimationDriver {
    public PushMessage.MessageType type;
    public int status;

    @Override
    public int getType() {
        return 1;
    }

    public static final class ResponseParser {
        public static ResponseMessage parse(JobParams jobParams) {
            ResponseMessage responseMessage = new ResponseMessage();
            responseMessage.owner = jobParams.getString(Constants.a(""), null);

            String rawStatus = jobParams.getString(Constants.a(""), null);
            // A missing status falls back to -1 and an unparsable one to -2, so the two cases can
            // be told apart after parsing.
            if (rawStatus == null) {
                Logger.info(null, "Missing status in response", new LogField("Message ID", (String)responseMessage.owner));
                rawStatus = "-1";
            }

            try {
                responseMessage.status = Integer.parseInt(rawStatus);
            } catch (NumberFormatException e) {
                Logger.info(null, "Invalid status in response", new LogField("Status", rawStatus, "Message ID", (String)responseMessage.owner));
                responseMessage.status = -2;
            }

            jobParams.getString(Constants.a(""), null);
            int typeCode;
            try {
                // A missing or non-numeric type code makes the whole parse return null, unlike the
                // status, which falls back to a default. parseInt(null) also lands in this catch.
                typeCode = Integer.parseInt(jobParams.getString(Constants.a(""), null));
            } catch (NumberFormatException e) {
                Logger.warn(null, "Invalid Message Type for Response message: %s", jobParams.getString(Constants.a(""), null));
                return null;
            }

            PushMessage.MessageType type = PushMessage.MessageType.fromCode(typeCode);
            // An unknown but numeric code likewise yields null, never a message without a type.
            if (type == null) {
                Logger.warn(null, "Response received for invalid message type", new LogField("Message Type", jobParams.getString(Constants.a(""), null)));
                return null;
            }
            responseMessage.type = type;

            return responseMessage;
        }
    }
}
