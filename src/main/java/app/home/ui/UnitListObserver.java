/*
 * Observer that copies each emitted unit list into the activity's calculateUnitAdapter and then
 * asks the adapter to refresh.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

import java.util.List;

////////////////////////////////////////////////
/* 단위 목록 변경 옵저버 */
////////////////////////////////////////////////
public final class UnitListObserver implements Observer {

    public final HomeActivity activity;

    public UnitListObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        // The value arrives as a plain Object and is cast to a raw List; any other type fails here
        // with ClassCastException.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UnitListAdapter unitListAdapter = activity.calculateUnitAdapter;
        if (unitListAdapter == null) {
            // The adapter must be set before the first emission, or this throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("calculateUnitAdapter");
            throw null;
        }
        // A null list fails this check and throws instead of clearing the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        unitListAdapter.units = list;
        unitListAdapter.refresh();
    }
}
