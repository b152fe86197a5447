package unnamed;

public final class ChoiceSupplier implements Provider {

    public final int kind;

    public ChoiceSupplier(int kind) {
        this.kind = kind;
    }

    // Creates a new instance of the type selected by kind.
    @Override
    public final Object get() {
        // Every kind other than 0, negative ones included, falls to the default branch.
        switch (this.kind) {
            case 0:
                return new s22.b();
            default:
                return new w5.b();
        }
    }
}
