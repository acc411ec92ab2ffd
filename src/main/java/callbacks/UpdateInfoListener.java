/*
 * Handles a successful update check. Only UPDATE_AVAILABLE leads anywhere, and then
 * CheckUpdateRunnable is queued on the main looper instead of running inside the callback. Any
 * other availability, or a failed check, does nothing here.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.home.ui.CheckUpdateRunnable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

/**
 * When the store reports an update, posts the update prompt.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

    public final HomeActivity activity;

    public UpdateInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            new Handler(Looper.getMainLooper()).post(new CheckUpdateRunnable(activity));
        }
    }
}
