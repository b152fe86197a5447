package unnamed;

/** Receives the PIN that a PinCodeView in create mode collected; PinCodeView casts it to PinCodeCallback. */
public interface PassSink {
}
