/*
 * Shows the unit list with a toggle for each unit, a banner ad, and an interstitial ad on back
 * navigation. onCreate builds the view binding, sets up the adapter-backed list, observes the view
 * model's units LiveData and starts the banner and interstitial work. Helper listeners and
 * callbacks from app.unit receive this activity so they can act on its fields. Back press shows
 * the interstitial only while mInterstitialAd holds an ad.
 */
package com.solvevex.landunitconverter.ui.unit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvevex.landunitconverter.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import core.ShowHideBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;

import com.solvevex.landunitconverter.db.table.UnitModel;

import kotlin.jvm.internal.Intrinsics;

import app.unit.ShowHideAdLoader;
import app.unit.ShowHideBackListener;
import app.unit.ShowHideFullScreenCallback;
import app.unit.ShowHideInterstitialCallback;
import app.unit.ShowHideListObserver;
import app.unit.ShowHideToggleListener;
import app.unit.ShowHideUnitAdapter;
import app.unit.UnitViewModel;


public final class ShowHideActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; reading it earlier through the checks below throws
     * UninitializedPropertyAccessException.
     */
    public ShowHideBinding binding;

    /**
     * Never assigned in this class; while it is null, back press takes the default path.
     */
    public InterstitialAd mInterstitialAd;

    public AdView adView;

    public ShowHideUnitAdapter unitAdapter;

    /**
     * Built in the constructor but resolved lazily. The providers read the activity's store,
     * factory and extras only on the first getValue, which happens in onCreate.
     */
    public final ViewModelLazy viewModel;

    public static final int DEFAULT_VALUE = 0;

    public ShowHideActivity() {
        final ComponentActivity componentActivity = this;
        viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(UnitViewModel.class), new StoreProvider(componentActivity), new DefaultFactoryProvider(componentActivity), new ExtrasProvider(componentActivity));
    }

    @Override
    public final void onBackPressed() {
        // Until mInterstitialAd is set, back navigation skips the ad and goes straight to the
        // default handling.
        InterstitialAd showHideInterstitialAd = this.mInterstitialAd;
        if (showHideInterstitialAd != null) {
            // Registered before show, so the ad's full-screen events reach this activity's
            // callback.
            showHideInterstitialAd.setFullScreenContentCallback(new ShowHideFullScreenCallback(this));
            InterstitialAd showHideInterstitialAd2 = this.mInterstitialAd;
            if (showHideInterstitialAd2 != null) {
                showHideInterstitialAd2.show(this);
            }
            // The ad's callback closes the screen once it is dismissed.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root only after all required
        // views are found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_show_hide, null, false);
        // Tracks which view was being looked up, for the error message below
        int missingViewId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.ad_view_container);
        // Each view that is found moves missingViewId on to the next one checked, so a failure
        // names the first absent view. For example, when only the toolbar is missing, the message
        // carries the toolbar's resource name.
        if (adContainer != null) {
            missingViewId = R.id.info_recycleView;
            RecyclerView infoRecycleView = (RecyclerView) rootView.findViewById(R.id.info_recycleView);
            if (infoRecycleView != null) {
                missingViewId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // Assumes the layout's root is a CoordinatorLayout; any other root throws
                    // ClassCastException.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    this.binding = new ShowHideBinding(root, adContainer, infoRecycleView, toolbar);
                    setContentView(root);
                    // The banner view is created in code and added to the container; nothing in
                    // this method sets its size or loads it.
                    AdView bannerView = this.adView = new AdView(this);
                    ShowHideBinding showHideViewBinding = this.binding;
                    // binding was assigned above, so this check and the identical ones after it do
                    // not throw here.
                    if (showHideViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout bannerContainer = showHideViewBinding.adContainer;
                    bannerContainer.addView(bannerView);
                    ArrayList<UnitModel> unitModels = new ArrayList<>();
                    // The adapter starts with an empty list and gets a toggle listener bound to
                    // this activity.
                    this.unitAdapter = new ShowHideUnitAdapter(this, unitModels, new ShowHideToggleListener(this));
                    DividerItemDecoration lineDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.line_divider);
                    // getDrawable can return null; checkNotNull turns that into an exception
                    // before the divider is set.
                    Intrinsics.checkNotNull(drawable);
                    lineDivider.setDrawable(drawable);
                    ShowHideBinding unitAdapterBinder = this.binding;
                    if (unitAdapterBinder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    unitAdapterBinder.infoList.addItemDecoration(lineDivider);
                    ShowHideBinding showInfoBinding = this.binding;
                    if (showInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView infoList = showInfoBinding.infoList;
                    ShowHideUnitAdapter showHideUnitAdapter = this.unitAdapter;
                    if (showHideUnitAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unitAdapter");
                        throw null;
                    }
                    infoList.setAdapter(showHideUnitAdapter);
                    ShowHideBinding drawableList = this.binding;
                    if (drawableList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialToolbar) drawableList.toolbar).setNavigationOnClickListener(new ShowHideBackListener(this));
                    ShowHideBinding backBind = this.binding;
                    if (backBind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) backBind.adContainer).post(new ShowHideAdLoader(this));
                    ((UnitViewModel) viewModel.getValue()).repository.dao.units().observe(this, new ShowHideListObserver(this));
                    AdRequest.Builder adBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adBuilder.build();
                    // Loading is asynchronous; the result goes to ShowHideInterstitialCallback,
                    // not back to this call.
                    InterstitialAd.load(this, getString(R.string.home_interstitial_ad_unit_id), adRequest, new ShowHideInterstitialCallback(this));
                    return;
                }
            }
        }
        // getResourceName gives the missing view's ID in the full package:type/name form used in
        // the message.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
