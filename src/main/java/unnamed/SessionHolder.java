/*
 * Holds one mutable SessionClient reference, null until it is assigned.
 */
package unnamed;

public final class SessionHolder {
  public SessionClient client;
}
