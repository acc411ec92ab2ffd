/*
 * Clears the home activity's stored interstitial ad once its full-screen content is dismissed or
 * fails to show, so a used or broken ad is not kept; the show callback changes nothing.
 */
package app.home.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final HomeActivity activity;

    public AdDismissCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // After this the field stays null until a later load in AdLoadListener sets it again.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
