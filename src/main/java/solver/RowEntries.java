/*
 * Maps solver variables to float coefficients using two index-aligned lists. Lookups are linear
 * scans by equals, and a missing variable reads as 0.
 */
package solver;

import java.util.ArrayList;

/** The variables of a row with their coefficients, in insertion order. */
public class RowEntries {
    /**
     * Index i of variables always pairs with index i of values; put and remove change both lists
     * together.
     */
    private final ArrayList<SolverVariable> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    public int size() {
        return variables.size();
    }

    public SolverVariable variableAt(int i) {
        return variables.get(i);
    }

    public float valueAt(int i) {
        return values.get(i);
    }

    public float get(SolverVariable v) {
        int i = variables.indexOf(v);
        return i < 0 ? 0 : values.get(i);
    }

    public void put(SolverVariable v, float value) {
        int i = variables.indexOf(v);
        if (i >= 0) {
            // An existing variable keeps its position, and only its coefficient changes.
            values.set(i, value);
        } else {
            variables.add(v);
            values.add(value);
        }
    }

    public void remove(SolverVariable v) {
        int i = variables.indexOf(v);
        if (i >= 0) {
            variables.remove(i);
            values.remove(i);
        }
    }
}
