/*
 * Click handler for one row of UnitSelectAdapter that forwards the row's position and unit model
 * to the adapter's listener through onUnitSelected.
 */
package app.home.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.db.table.UnitModel;

public final class UnitItemClickListener implements View.OnClickListener {
    public final UnitSelectAdapter listener;
    public final int position;
    public final UnitModel unitInfo;

    /**
     * Position and model are stored in final fields when the listener is created, so a click
     * reports the values bound at that moment even if the adapter's data changes later.
     */
    public UnitItemClickListener(UnitSelectAdapter unitSelectAdapter, int position, UnitModel unitInfoModel) {
        this.listener = unitSelectAdapter;
        this.position = position;
        this.unitInfo = unitInfoModel;
    }

    @Override
    public final void onClick(View view) {
        UnitSelectAdapter listener = this.listener;
        int position = this.position;
        UnitModel unitInfo = this.unitInfo;
        Intrinsics.checkNotNullParameter(listener, "this$0");
        Intrinsics.checkNotNullParameter(unitInfo, "$unitInfoModel");
        listener.listener.onUnitSelected(position, unitInfo);
    }
}
