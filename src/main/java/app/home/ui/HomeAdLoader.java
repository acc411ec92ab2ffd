/*
 * Runs as a task that holds the home activity. It gives that activity's AdView a unit id and a
 * size from AdSizes, attaches a listener, then loads a plain request.
 */
package app.home.ui;

import app.ads.AdSizes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solvevex.landunitconverter.R;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

/**
 * Configures and requests the banner ad for the home screen.
 */
public final class HomeAdLoader implements Runnable {

    public final HomeActivity activity;

    public HomeAdLoader(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The unit id and size must both be set before loadAd. The listener is attached before the
        // request so it receives this load's callbacks.
        final AdView adView = activity.getAdView();

        // Initial Ad View
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // The container sits in `progress`, gone until a banner loads, so its width is 0 here and
        // AdSizes uses the window's width.
        adView.setAdSize(AdSizes.getAdSize(activity, activity.binding.adViewContainer.getWidth()));

        // Create Ad Request
        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Set Ad Listener
        adView.setAdListener(new ProgressVisibilityListener(activity));

        // Load Ad
        adView.loadAd(adRequest);
    }
}
