/*
 * Schema factory that accepts only subclasses of zzbbo and, for such a class, fetches its
 * MessageInfo through zzbbo; any other class is rejected with IllegalArgumentException.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbo;

public final class MessageInfoFactory implements SchemaFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override public final boolean isSupported(Class<?> clazz) {
        return zzbbo.class.isAssignableFrom(clazz);
    }

    @Override public final MessageInfo messageInfoFor(Class<?> clazz) {
        String valueOf = clazz.getName();   //message type.
        if (!zzbbo.class.isAssignableFrom(clazz)) {
            // A class name is never empty, so the message is always "Unsupported message type: "
            // followed by the name.
            valueOf = valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: ");
            throw new IllegalArgumentException(valueOf);
        }

        try {
            Class<? extends zzbbo> aClass = clazz.asSubclass(zzbbo.class);
            return (MessageInfo) zzbbo.o(aClass).l(3);
        } catch (Exception ex) {
            valueOf = String.valueOf(clazz.getName());
            // Any failure while fetching or casting the result is rethrown unchecked, naming the
            // class and keeping the cause.
            throw new RuntimeException(valueOf.length() != 0 ? "Unable to get message info for ".concat(valueOf) : new String("Unable to get message info for "), ex);
        }
    }
}
