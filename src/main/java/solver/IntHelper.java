/*
 * Small int helpers: two guards that reject 0 with NullPointerException before comparing or
 * decrementing, and a prefix copy of the constant 1..15 sequence.
 */
package solver;

public final class IntHelper {
    public final static int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    public static boolean isEqual(int type, int matchedType) {
        if (type == 0) {
            throw new NullPointerException();
        }
        return type == matchedType;
    }

    public static int decrement(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
        return type-1;
    }

    /**
     * copyOfPrefix(3) returns {1, 2, 3}; a length above 15 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative one throws NegativeArraySizeException.
     */
    public static int[] copyOfPrefix(int length) {
        int[] value=new int[length];
        System.arraycopy(sequence, 0,value, 0, value.length);
        return value;
    }
}
