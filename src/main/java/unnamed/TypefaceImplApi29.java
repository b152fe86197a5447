package unnamed;

/** The API 29 variant. */
public class TypefaceImplApi29 extends TypefaceImplBase {
}
