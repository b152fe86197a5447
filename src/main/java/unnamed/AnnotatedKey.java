package unnamed;

import java.lang.annotation.Annotation;

/**
 * Contains a raw type {@code T} and an annotation type qualifying it. {@link Qualifier} is used by
 * default.
 *
 * @param <T> the raw type
 */
public final class AnnotatedKey<T> {
  public final Class<? extends Annotation> annotationType;

  public final Class<T> rawType;

  public AnnotatedKey(Class<? extends Annotation> annotationType, Class<T> rawType) {
    this.annotationType = annotationType;
    this.rawType = rawType;
  }

  /** Creates a key with the raw type qualified by {@link Qualifier}. */
  public static <T> AnnotatedKey<T> of(Class<T> rawType) {
    return new AnnotatedKey<>(Qualifier.class, rawType);
  }

  @Override
  public boolean equals(Object obj) {
    // Keys are equal only when both the raw type and the annotation type match. hashCode combines
    // the same two fields.
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AnnotatedKey<?> that = (AnnotatedKey<?>) obj;
    return rawType.equals(that.rawType) && annotationType.equals(that.annotationType);
  }

  @Override
  public int hashCode() {
    int result = rawType.hashCode();
    result = 31 * result + annotationType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Default-qualified keys print just the raw type name. Others print "@", the annotation name,
    // a space, then the raw type name.
    if (annotationType == Qualifier.class) {
      return rawType.getName();
    }
    StringBuilder builder = LogBuilder.builder("@").append(annotationType.getName());
    builder.append(" ").append(rawType.getName());
    return builder.toString();
  }

  /** The default annotation type qualifying the raw type. */
  public @interface Qualifier {}
}
