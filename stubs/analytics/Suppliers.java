// Stand-in for an outside SDK's holder of the current supplier handle; only the members this project calls.
package analytics;

public final class Suppliers {

    public static volatile SupplierHandle current = new SupplierHandle();

    private Suppliers() {
    }
}
