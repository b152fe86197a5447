package unnamed;

public final class LogBuilder {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
