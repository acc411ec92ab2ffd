package app.home.ui;

import androidx.appcompat.widget.Toolbar;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

//////////////////////////////
/* 툴바 메뉴 클릭 리스너 */
//////////////////////////////
public final class ToolbarMenuListener implements Toolbar.f_2 {
    /**
     * Only holds the activity. This class declares no callback method itself.
     */
    public final HomeActivity activity;

    public ToolbarMenuListener(HomeActivity activity) {
        this.activity = activity;
    }
}
