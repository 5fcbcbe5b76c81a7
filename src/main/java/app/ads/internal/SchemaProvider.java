package app.ads.internal;

public interface SchemaProvider {
    /**
     * Creates the schema for the given message type.
     */
    <T> MessageSchema<T> createSchema(Class<T> messageType);
}
