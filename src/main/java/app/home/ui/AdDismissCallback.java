package app.home.ui;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

public final class AdDismissCallback extends a3.b_2 {

    public final HomeActivity activity;

    public AdDismissCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks clear the activity's ad reference, so that ad is not reused.
     */
    @Override
    public final void h() {
        activity.interstitialAd = null;
    }

    @Override
    public final void l(r2.a_2 adError) {
        activity.interstitialAd = null;
    }

    /**
     * Does nothing.
     */
    @Override
    public final void o() {
    }
}
