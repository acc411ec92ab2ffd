// Stand-in for an outside SDK's binder-to-interface converter; only the members this project calls.
package binder;

import android.os.IBinder;

public interface BinderConverter {

    Object convert(IBinder binder);
}
