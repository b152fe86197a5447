/*
 * Links a held task to its Parent, which carries the ServiceManager controller.
 */
package unnamed;

/**
 * Holds one task for its parent.
 */
public class TaskHolder {
    public Parent parent;

    /** Owns the controller the held task runs under. */
    public static class Parent {
        public ServiceManager controller;
    }
}
