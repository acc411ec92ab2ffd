/*
 * Shows or hides UnitInfoActivity's banner container by the ad load outcome, so its space is used
 * only when an ad is present.
 */
package app.unit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

public final class UnitInfoAdListener extends AdListener {

    /**
     * Held so the callbacks can reach binding.adViewContainer.
     */
    public final UnitInfoActivity activity;

    public UnitInfoAdListener(final UnitInfoActivity activity) {
        super();

        this.activity = activity;
    }

    /**
     * Shows binding.adViewContainer only once an ad has actually arrived.
     */
    @Override
    public final void onAdLoaded() {
        ((FrameLayout) activity.binding.adViewContainer).setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a failed load leaves no blank space.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError adError) {
        ((FrameLayout) activity.binding.adViewContainer).setVisibility(View.GONE);
    }

}
