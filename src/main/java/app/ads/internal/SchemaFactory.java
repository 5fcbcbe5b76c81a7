package app.ads.internal;

/** Tells which message classes it knows and gives their message info. */
public interface SchemaFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}
