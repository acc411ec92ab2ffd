package app.unit;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

/**
 * Drops the activity's interstitial reference and closes the activity once the ad is dismissed
 * or fails to show.
 */
public final class UnitInfoFullScreenCallback extends FullScreenContentCallback {

    public final UnitInfoActivity activity;

    public UnitInfoFullScreenCallback(final UnitInfoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // After this, mInterstitialAd stays null until set again.
        activity.mInterstitialAd = null;
        activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
        activity.mInterstitialAd = null;
        activity.finish();
    }

    /**
     * Impression, showed and clicked do nothing here.
     */
    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdClicked() {

    }

}
