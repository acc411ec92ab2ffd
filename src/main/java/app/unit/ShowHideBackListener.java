/*
 * Click handler that routes a tap on its view to ShowHideActivity's back handling.
 */
package app.unit;

import android.view.View;

import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

public final class ShowHideBackListener implements View.OnClickListener {

    public final ShowHideActivity activity;

    public ShowHideBackListener(final ShowHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Same path as the system back button.
        activity.onBackPressed();
    }

}
