/*
 * Switches the home activity's progress view from banner-ad load results: the view becomes visible
 * when an ad loads and is removed from the layout when loading fails.
 */
package app.home.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

import databinding.ActivityBinding;

public final class ProgressVisibilityListener extends AdListener {

    public final HomeActivity activity;

    public ProgressVisibilityListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ActivityBinding activityBinding = activity.binding;
        // GONE, unlike INVISIBLE, also frees the space the view took in the layout.
        if (activityBinding != null) {
            activityBinding.progress.setVisibility(View.GONE);
            return;
        }
        // A binding that has not been set yet makes both callbacks throw
        // UninitializedPropertyAccessException rather than skip the change.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAdLoaded() {
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            activityBinding.progress.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
