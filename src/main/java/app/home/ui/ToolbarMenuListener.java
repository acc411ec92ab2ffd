/*
 * Handles toolbar menu clicks on the home screen by comparing the item id with two menu entries
 * and starting the matching screen with an explicit Intent from the home activity; any other id is
 * left unhandled.
 */
package app.home.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.solvevex.landunitconverter.R;

import com.solvevex.landunitconverter.ui.home.HomeActivity;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

//////////////////////////////
/* 툴바 메뉴 클릭 리스너 */
//////////////////////////////
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Only holds the activity; the menu opens the Show/Hide and Unit Info screens.
     */
    public final HomeActivity activity;

    public ToolbarMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each matching id starts exactly one activity and then falls through to return true.
        if (item.getItemId() == R.id.menu_show_hide) {
            activity.startActivity(new Intent(activity, ShowHideActivity.class));
        } else if (item.getItemId() == R.id.menu_unit_info) {
            activity.startActivity(new Intent(activity, UnitInfoActivity.class));
        } else {
            // false reports the click as not handled, for any item this listener does not
            // recognise.
            return false;
        }
        return true;
    }
}
