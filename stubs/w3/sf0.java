// Stand-in for an outside SDK's internal object of one int kind; the project only constructs it.
package w3;

public final class sf0 {

    public final int kind;

    public sf0(int kind) {
        this.kind = kind;
    }
}
