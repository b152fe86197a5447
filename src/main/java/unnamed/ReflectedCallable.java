package unnamed;

/** A property or function as reflection sees it. */
public interface ReflectedCallable {
}
