package app.home.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.db.table.UnitModel;

/**
 * Captures position and model at bind time, so the click reports the item that was bound here.
 */
public final class UnitItemClickListener implements View.OnClickListener {
    public final UnitListAdapter2 listener;
    public final int position;
    public final UnitModel unitInfo;

    public UnitItemClickListener(UnitListAdapter2 unitListAdapter2, int position, UnitModel unitInfoModel) {
        this.listener = unitListAdapter2;
        this.position = position;
        this.unitInfo = unitInfoModel;
    }

    @Override
    public final void onClick(View view) {
        UnitListAdapter2 listener = this.listener;
        int position = this.position;
        UnitModel unitInfo = this.unitInfo;
        Intrinsics.checkNotNullParameter(listener, "this$0");
        Intrinsics.checkNotNullParameter(unitInfo, "$unitInfoModel");
        // Goes through the adapter's listener field as it stands when the click happens.
        listener.listener.onUnitSelected(position, unitInfo);
    }
}
