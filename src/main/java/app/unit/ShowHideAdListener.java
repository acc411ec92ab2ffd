/*
 * Toggles the banner container of ShowHideActivity on the ad load outcome, so the reserved space
 * appears only with an ad and collapses when loading fails.
 */
package app.unit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

public final class ShowHideAdListener extends AdListener {

    /**
     * Held so the callbacks can reach binding.adContainer.
     */
    public final ShowHideActivity activity;

    public ShowHideAdListener(final ShowHideActivity activity) {
        super();

        this.activity = activity;
    }

    /**
     * Shows binding.adContainer only once an ad has actually arrived.
     */
    @Override
    public final void onAdLoaded() {
        ((FrameLayout) activity.binding.adContainer).setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the empty container takes no layout space.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError adError) {
        ((FrameLayout) activity.binding.adContainer).setVisibility(View.GONE);
    }

}
