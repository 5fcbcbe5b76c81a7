package solver;

/** The system of rows being solved; rows receive it on each update. */
public class LinearSystem {
}
