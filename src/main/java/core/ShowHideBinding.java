/*
 * Unlike the inflated bindings, this one looks nothing up. The caller finds the root, ad
 * container, list and toolbar and passes them in, and the fields keep exactly those references.
 */
package core;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of activity_show_hide that ShowHideActivity looks up.
 */
public final class ShowHideBinding {
    public final CoordinatorLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView infoList;
    public final MaterialToolbar toolbar;

    public ShowHideBinding(CoordinatorLayout root, FrameLayout adContainer, RecyclerView infoList, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.infoList = infoList;
        this.toolbar = toolbar;
    }
}
