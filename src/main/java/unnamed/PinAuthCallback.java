package unnamed;

/** Hears whether an entered PIN or pattern matched the password. */
public interface PinAuthCallback {
    void onSuccess();

    void onFailure();
}
