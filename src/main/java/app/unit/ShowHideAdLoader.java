/*
 * Sets up and starts the ShowHideActivity banner: it sets the unit id and a size derived from the
 * container width, attaches ShowHideAdListener, then requests an ad.
 */
package app.unit;

import android.widget.FrameLayout;

import app.ads.AdSizes;

import com.google.android.gms.ads.AdRequest;
import com.solvevex.landunitconverter.R;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

public final class ShowHideAdLoader implements Runnable {

    public final ShowHideActivity activity;

    public ShowHideAdLoader(final ShowHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Initial Ad View
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // getWidth returns 0 until the container has been laid out, so run this after layout to
        // size the banner from the real width.
        activity.adView.setAdSize(AdSizes.getAdSize(activity, ((FrameLayout) activity.binding.adContainer).getWidth()));

        // Create Ad Request
        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Set Ad Listener
        activity.adView.setAdListener(new ShowHideAdListener(activity));

        // Load Ad
        activity.adView.loadAd(adRequest);

    }

}
