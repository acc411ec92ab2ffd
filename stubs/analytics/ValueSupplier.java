// Stand-in for an outside SDK's value supplier interface; only the members this project calls.
package analytics;

public interface ValueSupplier {

    Object get();
}
