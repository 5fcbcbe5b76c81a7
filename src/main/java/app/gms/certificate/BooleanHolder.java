/*
 * Immutable holder for one boolean, with a single shared true instance in trueInstance.
 */
package app.gms.certificate;

public class BooleanHolder {
    public static final BooleanHolder trueInstance = new BooleanHolder(true);
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
