/*
 * Inflates the unit-info layout with no parent and looks up its ad container, list and toolbar
 * once, keeping them in final fields for the activity. A root that is not a CoordinatorLayout
 * throws at the cast. An id the layout lacks leaves its field null, since findViewById returns
 * null.
 */
package com.solvevex.landunitconverter.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvevex.landunitconverter.R;

/**
 * View binding of activity_unit_info, written as the Android build generates one.
 */
public final class ActivityUnitInfoBinding {
    private final CoordinatorLayout root;
    public final FrameLayout adViewContainer;
    public final RecyclerView unitInfoRecycleView;
    public final MaterialToolbar toolbar;

    private ActivityUnitInfoBinding(CoordinatorLayout root) {
        this.root = root;
        adViewContainer = root.findViewById(R.id.ad_view_container);
        unitInfoRecycleView = root.findViewById(R.id.unit_info_recycle_view);
        toolbar = root.findViewById(R.id.toolbar);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The parent is null and attachToRoot is false, so the caller attaches the root, normally
     * through setContentView.
     */
    public static ActivityUnitInfoBinding inflate(LayoutInflater inflater) {
        return new ActivityUnitInfoBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_unit_info, null, false));
    }
}
