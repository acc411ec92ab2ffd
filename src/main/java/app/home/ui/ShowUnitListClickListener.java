/*
 * Opens a dialog that lists the activity's unitList in a RecyclerView. The dialog object is
 * created before its content, so the same instance can be given to UnitSelectHandler, and it is
 * shown only after its view is set.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.R;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

//////////////////////////////////
/* 단위 목록 다이얼로그 표시 클릭 리스너 */
//////////////////////////////////
public final class ShowUnitListClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShowUnitListClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // create() only builds the dialog without displaying it; display happens in the last step
        // of this method.
        AlertDialog show = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
        // Passing a null parent means no parent layout parameters are applied while inflating; the
        // dialog receives the view through setView afterwards.
        View inflate = layoutInflater.inflate(R.layout.dialog_unitlist, (ViewGroup) null);
        ((RecyclerView) inflate.findViewById(R.id.dialog_recyclerView)).setAdapter(new UnitSelectAdapter(activity, activity.unitList, new UnitSelectHandler(activity, show)));
        show.setView(inflate);
        show.show();
    }
}
