package unnamed;

/** The component ComponentModule provides. */
public interface ProvidedComponent {
}
