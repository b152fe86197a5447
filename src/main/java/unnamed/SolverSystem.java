package unnamed;

/** The linear system that layout widgets add their constraint equations to. */
public interface SolverSystem {
}
