// Stand-in for an outside SDK's AIDL stub of a remote service; only the members this project calls.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceStub {

    public static final String DESCRIPTOR = "binder.RemoteService";

    private RemoteServiceStub() {
    }

    /**
     * The service interface of binder: the local one it holds for DESCRIPTOR, else a proxy on the
     * remote binder; null for a null binder.
     */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null) {
            return local;
        }
        return () -> binder;
    }
}
