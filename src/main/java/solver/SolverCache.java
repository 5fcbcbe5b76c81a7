package solver;

/** The cache of rows and variables that a system's rows share. */
public class SolverCache {
}
