package app.home.ui;

import androidx.lifecycle.Observer;

import b4.o0_2;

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

    /**
     * Each emitted list replaces the adapter's whole list, then refresh is called. No diffing
     * happens here.
     */
    @Override
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        List list = (List) obj;
        int defaultFlag = HomeActivity.defaultFlag;
        o0_2.f(activity, "this$0");
        UnitListAdapter unitListAdapter = activity.unitListAdapter;
        // The adapter must exist before the first emission. Otherwise this always ends in an
        // exception.
        if (unitListAdapter == null) {
            o0_2.j("calculateUnitAdapter");
            throw null;
        }
        o0_2.e(list, "it");
        unitListAdapter.units = list;
        unitListAdapter.refresh();
    }
}
