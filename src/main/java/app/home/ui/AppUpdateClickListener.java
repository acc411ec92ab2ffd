package app.home.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

//////////////////////////////////////////
/* 앱 업데이트 Yes 버튼 클릭 리스너 */
//////////////////////////////////////////
public final class AppUpdateClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public AppUpdateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Positive button of the update prompt. Its only action is opening the app's store page.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StorePage.open(activity);
    }
}
