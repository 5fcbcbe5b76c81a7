/*
 * Rejects NaN and both infinities with IllegalArgumentException, because JSON number syntax has no
 * form for them.
 */
package typeadapters;

final class JsonNumbers {
    private JsonNumbers() {
    }

    static void checkValidFloatingPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
