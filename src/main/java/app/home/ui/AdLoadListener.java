package app.home.ui;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

public final class AdLoadListener extends a3.b_2 {

    public final HomeActivity activity;

    public AdLoadListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * On error the activity holds no ad.
     */
    @Override
    public final void k(r2.j_2 error) {
        activity.interstitialAd = null;
    }

    /**
     * The loaded object must be an a3.a_2; any other type throws ClassCastException.
     */
    @Override
    public final void n(Object obj) {
        a3.a_2 ad = (a3.a_2) obj;
        activity.interstitialAd = ad;
    }
}
