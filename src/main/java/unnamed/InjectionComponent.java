/*
 * Interface through which a component exposes its single ComponentDependency.
 */
package unnamed;

/**
 * A component that hands out its dependency.
 */
public interface InjectionComponent {
    ComponentDependency dependency();
}
