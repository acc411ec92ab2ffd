/*
 * Records the outcome of an interstitial load on the home activity: the ad on success and null on
 * failure, in the same field that AdDismissCallback clears after display.
 */
package app.home.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

public final class AdLoadListener extends InterstitialAdLoadCallback {

    public final HomeActivity activity;

    public AdLoadListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load also drops any ad left over from an earlier load, so the field never keeps
        // an older ad after a failure.
        activity.interstitialAd = null;
    }

    /**
     * The loaded ad is kept until it is shown.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }
}
