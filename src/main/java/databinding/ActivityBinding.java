/*
 * Inflates the home layout with no parent and finds each view once, in the constructor, so the
 * activity reads views as final fields instead of searching the tree. The root must be a
 * CoordinatorLayout or the cast in inflate throws. An id the layout lacks leaves its field null,
 * because findViewById returns null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.solvevex.landunitconverter.R;

/**
 * View binding of activity_home, written as the Android build generates one.
 */
public final class ActivityBinding {
    private final CoordinatorLayout root;
    public final FrameLayout adViewContainer;
    public final FrameLayout progress;
    public final MaterialToolbar toolbar;
    public final LinearLayout homeLinSelectedUnit;
    public final TextView homeTxtSelectedUnit;
    public final TextView homeTxtSelectedUnitSubName;
    public final TextView homeTxtClear;
    public final TextView homeTxtConverter;
    public final RecyclerView homeRecyclerView;
    public final TextInputLayout inputLayout;

    private ActivityBinding(CoordinatorLayout root) {
        this.root = root;
        adViewContainer = root.findViewById(R.id.ad_view_container);
        progress = root.findViewById(R.id.progress);
        toolbar = root.findViewById(R.id.toolbar);
        homeLinSelectedUnit = root.findViewById(R.id.home_lin_selected_unit);
        homeTxtSelectedUnit = root.findViewById(R.id.home_txt_selected_unit);
        homeTxtSelectedUnitSubName = root.findViewById(R.id.home_txt_selected_unit_sub_name);
        homeTxtClear = root.findViewById(R.id.home_txt_clear);
        homeTxtConverter = root.findViewById(R.id.home_txt_converter);
        homeRecyclerView = root.findViewById(R.id.home_recycler_view);
        inputLayout = root.findViewById(R.id.input_layout);
    }

    /**
     * Pass this root to setContentView; until then it is inflated but has no parent.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's XML layout parameters are not created; the container it is
     * attached to supplies them.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
