package app.push;

import app.spring.AnimationDriver;
import y8.JobParams;

/** Upstream push messages. The project holds none of their types, so MessageType has no constants. */
public final class PushMessage {
    public enum MessageType {
        ;
        public int code;
        public Factory factory;

        public static MessageType fromCode(int code) {
            for (MessageType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }

    public interface Factory {
        AnimationDriver parseParams(JobParams params);
    }
}
