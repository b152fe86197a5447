package unnamed;

/**
 * One entry handed to an InvokerHost handler.
 */
public class InvocationEntry {
}
