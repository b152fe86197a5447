package unnamed;

/** The client ClientModule provides. */
public interface Client {
}
