// Stand-in for an outside SDK's long value handler; the project only constructs it.
package core;

public final class LongHandler {

    public final int kind;

    public LongHandler(int kind) {
        this.kind = kind;
    }
}
