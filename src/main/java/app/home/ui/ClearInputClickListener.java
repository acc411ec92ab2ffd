/*
 * Resets the conversion input in three steps: it empties the visible text field, clears the view
 * model's input, then calls the activity's scheduleRetry.
 */
package app.home.ui;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

import databinding.ActivityBinding;

//////////////////////////////
/* 변환값 초기화 클릭 리스너 */
//////////////////////////////
public final class ClearInputClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClearInputClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityBinding activityBinding = activity.binding;
        // binding is a late-initialized property, so a click before the activity sets it throws
        // UninitializedPropertyAccessException instead of being ignored.
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = activityBinding.inputLayout.getEditText();
        // The input layout may have no EditText attached; the view model is then still cleared.
        if (editText != null) {
            editText.setText("");
        }
        activity.getViewModel().clearInput();
        activity.scheduleRetry();
    }
}
