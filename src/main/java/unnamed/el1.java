package unnamed;

public interface el1<T> {
    void a(bl1<? super T> observer);
}
