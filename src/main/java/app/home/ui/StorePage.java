/*
 * Builds the store URL from the running package name; if no app can view it, startActivity throws
 * ActivityNotFoundException.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store.
 */
public final class StorePage {
    public static void open(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
