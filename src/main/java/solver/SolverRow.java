/*
 * Holds one row as a defining variable, a constant and coefficient entries. It substitutes other
 * rows or fixed variables into itself by scaling their terms by this row's coefficient for them.
 */
package solver;

/** A row of the system: variable = constant + sum(entries). */
public class SolverRow {
    public SolverVariable variable;
    public RowEntries entries = new RowEntries();
    public float constant;
    public final SolverCache cache;

    public SolverRow(SolverCache cache) {
        this.cache = cache;
    }

    public boolean isEmpty() {
        // Empty means no defining variable, a zero constant and no entries.
        return variable == null && constant == 0 && entries.size() == 0;
    }

    public SolverVariable pickPivot(boolean[] ignore) {
        // Returns the first negative coefficient in insertion order, or null when none is
        // negative.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.valueAt(i) < 0) {
                return entries.variableAt(i);
            }
        }
        return null;
    }

    /** Replaces row's variable in this row by row's definition. */
    public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromDefinition) {
        // Example: this row x = 2 + 3y and row y = 1 + 4z give amount 3, constant 2 + 3*1 = 5 and
        // z's coefficient 0 + 4*3 = 12, so the result is x = 5 + 12z.
        float amount = entries.get(row.variable);
        // A variable that is absent, or that is stored with coefficient 0, leaves the row
        // unchanged.
        if (amount == 0) {
            return;
        }
        entries.remove(row.variable);
        constant += row.constant * amount;
        for (int i = 0; i < row.entries.size(); i++) {
            SolverVariable v = row.entries.variableAt(i);
            entries.put(v, entries.get(v) + row.entries.valueAt(i) * amount);
        }
    }

    /** Replaces a variable that became constant by its value. */
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        float amount = entries.get(variable);
        if (amount == 0) {
            return;
        }
        entries.remove(variable);
        // The term amount*variable becomes the constant amount*constantValue.
        constant += variable.constantValue * amount;
    }
}
