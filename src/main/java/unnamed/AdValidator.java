/*
 * isValid accepts any AdSpec, not only this subclass, and is false for null.
 */
package unnamed;

/**
 * The spec of a preloaded ad whose owner keeps it alive; other ads are registered with the
 * activity for pause, resume and destroy.
 */
public class AdValidator extends AdSpec {

    public static boolean isValid(AdSpec spec) {
        return spec != null && spec.preload;
    }
}
