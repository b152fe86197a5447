package unnamed;

/**
 * A dependency handed out by an InjectionComponent.
 */
public interface ComponentDependency {
}
