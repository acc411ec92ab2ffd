/*
 * Load callback for ShowHideActivity's interstitial: it publishes the loaded ad in
 * activity.mInterstitialAd or clears it on failure, so the activity sees a non-null value only for
 * a ready ad.
 */
package app.unit;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

public final class ShowHideInterstitialCallback extends InterstitialAdLoadCallback {

    public final ShowHideActivity activity;

    public ShowHideInterstitialCallback(final ShowHideActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError adError) {
        // Clearing here also drops any ad stored by an earlier load.
        activity.mInterstitialAd = null;
    }

}
