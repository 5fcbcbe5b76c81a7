package solver;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import org.junit.Test;

public class SimplexSolverTest {
    /** The basis stays in sortOrder order when a variable with a lower sortOrder joins it. */
    @Test
    public void addToBasisKeepsTheBasisSortedBySortOrder() {
        SimplexSolver row = new SimplexSolver(new SolverCache());
        SolverVariable second = new SolverVariable(0);
        second.sortOrder = 2;
        SolverVariable first = new SolverVariable(0);
        first.sortOrder = 1;
        row.addToBasis(second);
        row.addToBasis(first);
        assertArrayEquals(new SolverVariable[] {first, second}, Arrays.copyOf(row.variables, row.size));
    }
}
