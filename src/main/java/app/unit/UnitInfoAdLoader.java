/*
 * Sets up UnitInfoActivity's banner with the unit id and a size from the container width, attaches
 * UnitInfoAdListener, then loads one request.
 */
package app.unit;

import android.widget.FrameLayout;

import app.ads.AdSizes;

import com.google.android.gms.ads.AdRequest;
import com.solvevex.landunitconverter.R;
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

public final class UnitInfoAdLoader implements Runnable {

    public final UnitInfoActivity activity;

    public UnitInfoAdLoader(final UnitInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Initial Ad View
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // The container reports width 0 before layout, so this must run after layout for the
        // banner size to match the real width.
        activity.adView.setAdSize(AdSizes.getAdSize(activity, ((FrameLayout) activity.binding.adViewContainer).getWidth()));

        // Create AdRequest
        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Set Ad Listener
        activity.adView.setAdListener(new UnitInfoAdListener(activity));

        // Load Ad
        activity.adView.loadAd(adRequest);

    }

}
