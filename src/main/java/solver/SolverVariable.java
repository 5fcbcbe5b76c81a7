/*
 * Holds one solver variable's state: a sortOrder used for ordering, nine values that SimplexSolver
 * compares from index 8 down, constant flags, and a growable list of the rows that reference it.
 * Rows register through addRow. setConstant and updateRows push a change into each registered row
 * and then drop the whole list, and reset restores the defaults.
 */
package solver;

import java.util.Arrays;

/**
 * a variable which can be added to a linear system
 */
public class SolverVariable implements Comparable {

    public SolverVariable(int type) {
        this.type = type;
    }

    // set this variable as a constant value
    public void setConstant(LinearSystem system, float value) {
        this.constantValue = value;
        this.isConstant = true;
        this.position = -1;

        // count is read once, and rowCount is zeroed afterwards without nulling the slots, so each
        // registered row is notified once and then forgotten.
        for (int i = 0, count = this.rowCount; i < count; i++) {
            this.rows[i].updateFromVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    public void updateRows(LinearSystem system, SolverRow constRow) {
        for (int i = 0, count = this.rowCount; i < count; i++) {
            this.rows[i].updateFromRow(system, constRow, false);
        }
        this.rowCount = 0;
    }

    // add a row to keep track of rows referencing this variable
    public void addRow(SolverRow row) {
        // The identity check makes registering the same row again a no-op.
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        // Doubles from 16 when full; for example, the 17th row grows the array to 32.
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = row;
        this.rowCount++;
    }

    public void removeRow(SolverRow row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                for (int j = i; j < this.rowCount - 1; j++) {
                    this.rows[j] = this.rows[j + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public int sortOrder = -1;

    @Override
    public int compareTo(Object o) {
        // Orders ascending by sortOrder; an argument that is not a SolverVariable throws
        // ClassCastException.
        return this.sortOrder - ((SolverVariable) o).sortOrder;
    }

    // reset the variable to it's initial state
    public void reset() {
        this.type = 5;
        this.tag = 0;
        this.sortOrder = -1;
        this.position = -1;
        this.constantValue = 0;
        this.isConstant = false;
        for (int i = 0, count = this.rowCount; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usage = 0;
        this.inBasis = false;
        Arrays.fill(this.values, 0f);
    }

    public int type;
    public float constantValue = 0;
    public SolverRow[] rows = new SolverRow[16];
    public int rowCount = 0;
    public float[] values = new float[9];
    public boolean isConstant = false;

    public int position = -1;
    public int tag=0;

    public int usage = 0;

    // true if this variable is in the current basis
    public boolean inBasis;
    public float[] scratch=new float[9];

    @Override
    public String toString() {
        String v = "";
        v += "" + this.sortOrder;
        return v;
    }
}
