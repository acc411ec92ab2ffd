/*
 * Works out a banner size for an ad container. It takes the container's pixel width, or the window
 * width when the container reports 0, divides it by screen density, and passes the result to the
 * ad library's anchored adaptive sizing for the current orientation.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * Banner sizes for the ad containers.
 */
public final class AdSizes {

    private AdSizes() {
    }

    /**
     * Anchored adaptive banner as wide as the container. The width is in pixels and turned into
     * dp; a container not yet laid out (width 0) gets the window's width instead.
     */
    public static AdSize getAdSize(Activity activity, int widthPx) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = widthPx;
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates the width, so 1080 px at density 2.625 gives 411.43, which becomes
        // 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
