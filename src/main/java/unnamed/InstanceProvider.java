/*
 * Generic supplier interface; implementations decide whether get returns new or shared instances.
 */
package unnamed;

/**
 * Supplies an instance on request.
 */
public interface InstanceProvider<T> {
    T get();
}
