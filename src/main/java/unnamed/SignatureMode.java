/*
 * Annotation type with a nested enum of three modes: default, signed and fixed.
 */
package unnamed;

public @interface SignatureMode {

  enum Mode {
    DEFAULT,
    SIGNED,
    FIXED
  }
}
