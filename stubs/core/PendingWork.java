// Stand-in for an outside SDK's piece of pending work; only the members this project calls.
package core;

public interface PendingWork {

    void finish();
}
