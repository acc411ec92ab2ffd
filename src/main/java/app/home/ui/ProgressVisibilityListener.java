package app.home.ui;

import android.view.View;

import b4.o0_2;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

import m7.ActivityBinding;

public final class ProgressVisibilityListener extends r2.c_2 {

    public final HomeActivity activity;

    public ProgressVisibilityListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called with an error, and hides the progress indicator.
     */
    @Override
    public final void c(r2.j_2 error) {
        ActivityBinding activityBinding = activity.binding;
        if (activityBinding != null) {
            activityBinding.progress.setVisibility(View.GONE);
            return;
        }
        o0_2.j("binding");
        throw null;
    }

    /**
     * Shows the progress indicator. Both methods require binding to be set, otherwise they end in
     * an exception.
     */
    @Override
    public final void e() {
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            activityBinding.progress.setVisibility(View.VISIBLE);
            return;
        }
        o0_2.j("binding");
        throw null;
    }
}
