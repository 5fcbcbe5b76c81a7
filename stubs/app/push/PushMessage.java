// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package app.push;

import app.spring.AnimationDriver;
import push.JobParams;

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
