package app.ads.internal;

/** The description of a message type. */
public interface MessageInfo {
}
