/*
 * Reads the activity's interstitial field when it runs, not when it is built, so an ad that loaded
 * after this runnable was created is still shown.
 */
package app.home.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

/**
 * Shows Home's loaded interstitial; AdDismissCallback drops it once it is dismissed.
 */
public final class ShowInterstitialRunnable implements Runnable {

    public final HomeActivity activity;

    public ShowInterstitialRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing while no interstitial has loaded.
     */
    @Override
    public final void run() {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            // The callback is attached before show so that the dismissal reaches it.
            interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity));
            interstitialAd.show(activity);
        }
    }
}
