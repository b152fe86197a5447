/*
 * Both fields are public and mutable; AdValidator.isValid reads preload.
 */
package unnamed;

/**
 * What an ad request asks for; the subclasses add the layouts of each format.
 */
public class AdSpec {
    public String adNetwork;
    public boolean preload;
}
