/*
 * Wraps a CreatePassFragment as a PassSink and exposes it through the final field host.
 */
package unnamed;

/** Hands the PIN entered on the create screen to that screen (PinCodeView writes host.pass). */
public final class PinCodeCallback implements PassSink {
    public final CreatePassFragment host;

    public PinCodeCallback(CreatePassFragment host) {
        this.host = host;
    }
}
