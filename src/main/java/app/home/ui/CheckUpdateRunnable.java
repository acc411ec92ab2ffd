/*
 * Builds and shows the app-update prompt for the home activity, but only while its resumed flag is
 * set. The positive button opens the store page through AppUpdateClickListener, and the negative
 * button only closes the dialog through the shared DismissDialogListener.
 */
package app.home.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.R;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

////////////////////////////////////////////
/* 앱 업데이트 안내 다이얼로그 표시 */
////////////////////////////////////////////
public final class CheckUpdateRunnable implements Runnable {

    public final HomeActivity activity;

    public CheckUpdateRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When the activity is not resumed, run does nothing at all, so no dialog is built over a
        // paused screen and nothing here tries to show the prompt again later.
        if (activity.resumed) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setTitle(R.string.app_update_title);
            builder.setMessage(R.string.app_update_message);
            AppUpdateClickListener appUpdateClickListener = new AppUpdateClickListener(activity);
            builder.setPositiveButton(R.string.btn_update, appUpdateClickListener);
            DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
            builder.setNegativeButton(R.string.btn_cancel, dismissDialogListener);
            builder.create().show();
        }
    }
}
