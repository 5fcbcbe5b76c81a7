/*
 * BooleanHolder whose value is always false, set by its no-argument constructor.
 */
package app.gms.certificate;

public final class FalseBooleanHolder extends BooleanHolder {
    public FalseBooleanHolder() {
        super(false);
    }
}
