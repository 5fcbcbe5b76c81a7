package app.ads.internal;

/** The schema of one message type. */
public interface MessageSchema<T> {
}
