// Stand-in for an outside SDK's handle on its current supplier; the project calls none of its members.
package analytics;

public final class SupplierHandle {
}
