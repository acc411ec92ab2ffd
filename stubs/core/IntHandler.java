// Stand-in for an outside SDK's int value handler; the project only constructs it.
package core;

public final class IntHandler {

    public final int kind;

    public IntHandler(int kind) {
        this.kind = kind;
    }
}
