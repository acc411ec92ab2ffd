/*
 * Sends taps on its view to UnitInfoActivity's back handling.
 */
package app.unit;

import android.view.View;

import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

public final class UnitInfoBackListener implements View.OnClickListener {

    public final UnitInfoActivity activity;

    public UnitInfoBackListener(final UnitInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Same outcome as pressing the system back button.
        activity.onBackPressed();
    }

}
