/*
 * Load callback for UnitInfoActivity's interstitial that stores the ready ad in
 * activity.mInterstitialAd, or sets it to null when loading fails, so a non-null value means an ad
 * can be shown.
 */
package app.unit;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

public final class UnitInfoInterstitialCallback extends InterstitialAdLoadCallback {

    public final UnitInfoActivity activity;

    public UnitInfoInterstitialCallback(final UnitInfoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError adError) {
        // Also discards any ad kept from an earlier load.
        activity.mInterstitialAd = null;
    }

}
