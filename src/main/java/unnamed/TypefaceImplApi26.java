package unnamed;

/** The API 26 variant. */
public class TypefaceImplApi26 extends TypefaceImplBase {
}
