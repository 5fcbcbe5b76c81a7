/*
 * Keeps a goal row as an array of SolverVariable references sorted ascending by sortOrder, while
 * the coefficients live in each variable's nine-slot values array rather than in the row.
 * addToBasis and removeVariable maintain that sorted prefix and the variables' inBasis flags.
 * updateFromRow substitutes another row's definition into the goal: it adds scaled values, drops
 * variables whose values all snap to zero, and finally removes the defined variable. pickPivot
 * then scans the sorted entries, and cursor is shared scratch that several methods overwrite.
 */
package solver;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Implements some simplex operation that helps solving linear systems
 */
public final class SimplexSolver extends SolverRow {


    public void addToBasis(SolverVariable v) {
        // Example: with 128 slots and size 128 the next position is 129, so both arrays are
        // regrown before the append.
        int availableposition = this.size + 1;
        if (availableposition > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortScratch = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        this.variables[this.size] = v;
        this.size = (this.size + 1);
        // Sorts only when the new sortOrder is below the previous last one; orders [2, 5] plus 3
        // become [2, 3, 5], while appending 7 skips the sort.
        if (this.size > 1 && this.variables[this.size - 2].sortOrder > v.sortOrder) {
            for (int i = 0; i < this.size; i++) {
                this.sortScratch[i] = this.variables[i];
            }
            Arrays.sort(this.sortScratch, 0, this.size, new Comparator<SolverVariable>() {
                @Override
                public int compare(SolverVariable s1, SolverVariable s2) {
                    return s1.sortOrder - s2.sortOrder;
                }
            });
            for (int i = 0; i < this.size; i++) {
                this.variables[i] = this.sortScratch[i];
            }
        }
        v.inBasis = true;
        // Registers this row on the variable, so setConstant and updateRows can reach it later.
        v.addRow(this);
    }

    /**
     * remove a variable from the basis
     */
    public void removeVariable(SolverVariable v) {
        // Removes only the first identical entry and shifts the rest left, keeping the sortOrder
        // order; an absent variable changes nothing.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == v) {
                for (int j = i; j < this.size - 1; j++) {
                    this.variables[j] = this.variables[j + 1];
                }
                this.size--;
                v.inBasis = false;
                return;
            }
        }
    }

    /**
     * return true if there are no variables in the basis of this row
     */
    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * find a variable to pivot in this row
     * @return null if no variable can be used to pivot the row, else a variable
     */
    @Override
    public SolverVariable pickPivot(boolean[] ignore) {
        // Ties keep the earlier, lower-sortOrder entry; for example, top non-zero values -1 and -3
        // at the same index pick the -3 variable, and an all-zero variable is never picked.
        int pivotCandidate = -1;
        for (int i = 0; i < this.size; i++) {
            SolverVariable candidate = this.variables[i];
            // ignore is indexed by sortOrder, so it must cover every sortOrder in the row; a
            // sortOrder of -1 would throw.
            if (ignore[candidate.sortOrder]) {
                continue;
            }
            this.cursor.variable = candidate;
            if (pivotCandidate == -1) {
                // picked only if the highest non-zero value is negative
                boolean pick = false;
                for (int j = 8; j >= 0; j--) {
                    if (cursor.variable.values[j] > 0) {
                        break;
                    }
                    if (cursor.variable.values[j] < 0) {
                        pick = true; break;
                    }
                }
                if (!pick) {
                    continue;
                }
            } else {
                // Beating the current choice at the highest differing index already implies a
                // negative lead, so the sign test is not repeated.
                SolverVariable current = this.variables[pivotCandidate];
                // picked only if it is smaller at the highest differing value
                boolean pick = false;
                for (int j = 8; j >= 0; j--) {
                    if (cursor.variable.values[j] == current.values[j]) {
                        continue;
                    }
                    if (cursor.variable.values[j] < current.values[j]) {
                        pick = true;
                        break;
                    } else {
                        break;
                    }
                }
                if (!pick) {
                    continue;
                }
            }
            pivotCandidate = i;
        }
        if (pivotCandidate == -1) {
            return null;
        }
        return this.variables[pivotCandidate];
    }

    public SimplexSolver(SolverCache cache) {
        super(cache);
    }

    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortScratch = new SolverVariable[128];
    public int size = 0;
    public VariableRef cursor = new VariableRef();

    public final class VariableRef {
        public SolverVariable variable;

        @Override
        public String toString() {
            // For example "[ 0.0 ... -1.0 ] 3": the nine values, then the sortOrder; with no
            // variable set it gives "[ ] null".
            String result = "[ ";
            if (this.variable != null) {
                for (int j = 0; j < 9; j++) {
                    result += this.variable.values[j] + " ";
                }
            }
            return result + "] " + this.variable;
        }
    }

    @Override
    public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromDefinition) {
        // Without a defined variable there is nothing to substitute.
        SolverVariable v = row.variable;
        if (v == null) {
            return;
        }
        RowEntries children = row.entries;
        int size = children.size();
        for (int j = 0; j < size; j++) {
            SolverVariable sv = children.variableAt(j);
            float amount = children.valueAt(j);
            this.cursor.variable = sv;
            boolean addVariable = false;
            // Existing entry: values[0] = 1 plus v.values[0] = 2 times amount -0.5 gives 0;
            // magnitudes below 0.0001 snap to 0, and a variable left all zero leaves the basis.
            if (sv.inBasis) {
                boolean allZero = true;
                for (int r = 0; r < 9; r++) {
                    this.cursor.variable.values[r] += v.values[r] * amount;
                    if (Math.abs(this.cursor.variable.values[r]) < 0.0001f) {
                        this.cursor.variable.values[r] = 0;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    this.removeVariable(this.cursor.variable);
                }
            } else {
                // New entry: its values are overwritten with v.values times amount, snapped the
                // same way, and the variable is then inserted in sortOrder position.
                for (int r = 0; r < 9; r++) {
                    if (v.values[r] != 0) {
                        float value = v.values[r] * amount;
                        if (Math.abs(value) < 0.0001f) {
                            value = 0;
                        }
                        this.cursor.variable.values[r] = value;
                    } else {
                        this.cursor.variable.values[r] = 0;
                    }
                }
                addVariable = true;
            }
            if (addVariable) {
                addToBasis(sv);
            }
            this.constant += row.constant * amount;
        }
        // The substituted variable leaves last, after its definition has been spread over the
        // entries.
        this.removeVariable(v);
    }

    @Override
    public String toString() {
        String text = "" + " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < size; i++) {
            SolverVariable v = this.variables[i];
            this.cursor.variable = v;
            text += this.cursor + " ";
        }
        return text;
    }
}
