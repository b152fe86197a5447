package unnamed;

/**
 * Listener a WindowInsetsUtil can carry.
 */
public interface InsetsListener {
}
