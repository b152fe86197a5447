package unnamed;

public interface a81<T> {
    b81 getAttributes();
}
