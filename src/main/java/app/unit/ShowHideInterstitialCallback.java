package app.unit;

import androidx.annotation.NonNull;

import a3.a_2;
import a3.b_2;

import com.google.android.gms.ads.LoadAdError;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

/**
 * Keeps the activity's mInterstitialAd in step with load results.
 */
public final class ShowHideInterstitialCallback extends b_2 {

    public final ShowHideActivity activity;

    public ShowHideInterstitialCallback(final ShowHideActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void n(final Object data) {
        // A non-a_2 object throws ClassCastException.
        final a_2 interstitialAd = (a_2) data;
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    public final void k(@NonNull final LoadAdError adError) {
        // Clearing on failure leaves no earlier ad behind.
        activity.mInterstitialAd = null;
    }

}
