package app.home.ui;

import androidx.appcompat.app.AlertController;

import b4.o0_2;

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

    /**
     * Shows the update prompt only while the activity is resumed. Otherwise it does nothing and
     * does not reschedule itself.
     */
    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        int defaultFlag = HomeActivity.defaultFlag;
        o0_2.f(activity, "this$0");
        if (activity.resumed) {
            // Title, message and both buttons are set on the builder's params before the dialog is
            // built and shown. The positive button goes to AppUpdateClickListener; the negative
            // one only dismisses.
            v4.b_2 builder = new v4.b_2(activity);
            AlertController.AlertParams titleParams = builder.a;
            titleParams.d = titleParams.a.getText(R.string.app_update_title);
            AlertController.AlertParams messageParams = builder.a;
            messageParams.f = messageParams.a.getText(R.string.app_update_message);
            AppUpdateClickListener appUpdateClickListener = new AppUpdateClickListener(activity);
            AlertController.AlertParams positiveParams = builder.a;
            positiveParams.g = positiveParams.a.getText(R.string.btn_update);
            builder.a.h = appUpdateClickListener;
            DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
            AlertController.AlertParams negativeParams = builder.a;
            negativeParams.i = negativeParams.a.getText(R.string.btn_cancel);
            builder.a.j = dismissDialogListener;
            builder.a().show();
        }
    }
}
