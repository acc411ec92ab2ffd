package app.unit;

import androidx.annotation.NonNull;

import a3.b_2;
import r2.a_2;

import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

/**
 * Drops the activity's interstitial reference after h or l.
 */
public final class UnitInfoFullScreenCallback extends b_2 {

    public final UnitInfoActivity activity;

    public UnitInfoFullScreenCallback(final UnitInfoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void h() {
        // After this, mInterstitialAd stays null until set again.
        activity.mInterstitialAd = null;
    }

    @Override
    public final void l(@NonNull final a_2 adError) {
        activity.mInterstitialAd = null;
    }

    /**
     * m, o and g do nothing here.
     */
    @Override
    public final void m() {

    }

    @Override
    public final void o() {

    }

    @Override
    public final void g() {

    }

}
