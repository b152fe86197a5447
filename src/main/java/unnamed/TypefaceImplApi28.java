package unnamed;

/** The API 28 variant. */
public class TypefaceImplApi28 extends TypefaceImplBase {
}
