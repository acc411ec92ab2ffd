package com.solvevex.landunitconverter.ui.unit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import ads.AdRequestConfig;
import ads.BannerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvevex.landunitconverter.R;

import compat.BaseActivity;

import content.ContextResources;

import core.ShowHideBinding;

import interstitial.FullScreenAd;

import lang.ClassRefs;

import java.util.ArrayList;

import model.UnitModel;

import support.Checks;

import app.unit.ShowHideAdLoader;
import app.unit.ShowHideBackListener;
import app.unit.ShowHideFullScreenCallback;
import app.unit.ShowHideInterstitialCallback;
import app.unit.ShowHideListObserver;
import app.unit.ShowHideToggleListener;
import app.unit.ShowHideUnitAdapter;
import app.unit.UnitViewModel;

import views.ViewLookup;

/**
 * Screen that lists units through ShowHideUnitAdapter, hosts a banner in the ad container and
 * shows an interstitial, if one has loaded, when the user goes back.
 */
public final class ShowHideActivity extends BaseActivity {
    public ShowHideBinding binding;

    public FullScreenAd interstitialAd;

    public BannerView adView;

    public ShowHideUnitAdapter unitAdapter;

    public final ViewModelLazy viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * The providers read the store, factory and extras only when viewModel.getValue() first runs,
     * which is in onCreate. Calling getViewModelStore() here, before the activity is attached,
     * would throw.
     */
    public ShowHideActivity() {
        final ComponentActivity componentActivity = this;
        viewModel = new ViewModelLazy(ClassRefs.kotlinClass(UnitViewModel.class), new StoreProvider(componentActivity), new DefaultFactoryProvider(componentActivity), new ExtrasProvider(componentActivity));
    }

    @Override
    public final void onBackPressed() {
        // Until interstitialAd is set, back navigation skips the ad and goes straight to the
        // default handling.
        FullScreenAd showHideInterstitialAd = this.interstitialAd;
        if (showHideInterstitialAd != null) {
            // The callback is set before show() so it is in place for every event of this showing.
            showHideInterstitialAd.setContentCallback(new ShowHideFullScreenCallback(this));
            FullScreenAd showHideInterstitialAd2 = this.interstitialAd;
            if (showHideInterstitialAd2 != null) {
                showHideInterstitialAd2.show(this);
            }
        }
        // Runs whether or not an ad was shown.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle ad_view_blank_space) {
        super.onCreate(ad_view_blank_space);
        // Inflated without a parent; setContentView below attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_show_hide, null, false);
        // Tracks which view was being looked up, for the error message below
        int missingViewId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) ViewLookup.findChild(rootView, R.id.ad_view_container);
        if (adContainer != null) {
            missingViewId = R.id.info_recycleView;
            RecyclerView infoRecycleView = (RecyclerView) ViewLookup.findChild(rootView, R.id.info_recycleView);
            if (infoRecycleView != null) {
                missingViewId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChild(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The layout's root must be a CoordinatorLayout; any other root fails this
                    // cast.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    this.binding = new ShowHideBinding(root, adContainer, infoRecycleView, toolbar);
                    setContentView(root);
                    // The banner is kept in adView and placed in the ad container.
                    BannerView bannerView = this.adView = new BannerView(this);
                    ShowHideBinding showHideViewBinding = this.binding;
                    if (showHideViewBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    FrameLayout resultToolBar = (FrameLayout) showHideViewBinding.adContainer;
                    resultToolBar.addView(bannerView);
                    // The adapter starts with an empty list.
                    ArrayList<UnitModel> unitModels = new ArrayList<>();
                    this.unitAdapter = new ShowHideUnitAdapter(this, unitModels, new ShowHideToggleListener(this));
                    l_2 lineDivider = new l_2(this);
                    Drawable drawable = ContextResources.getDrawable(getBaseContext(), R.drawable.line_divider);
                    Checks.checkNotNull(drawable);
                    lineDivider.a = drawable;
                    ShowHideBinding unitAdapterBinder = this.binding;
                    if (unitAdapterBinder == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) unitAdapterBinder.infoList).g(lineDivider);
                    ShowHideBinding showInfoBinding = this.binding;
                    if (showInfoBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView aboutBinding = (RecyclerView) showInfoBinding.infoList;
                    ShowHideUnitAdapter showHideUnitAdapter = this.unitAdapter;
                    if (showHideUnitAdapter == null) {
                        Checks.throwUninitialized("unitAdapter");
                        throw null;
                    }
                    aboutBinding.setAdapter(showHideUnitAdapter);
                    ShowHideBinding drawableList = this.binding;
                    if (drawableList == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((MaterialToolbar) drawableList.toolbar).setNavigationOnClickListener(new ShowHideBackListener(this));
                    // The ad loader is posted, so it runs after onCreate returns, and View.post
                    // queues it until the container is attached. The units are then observed with
                    // this activity as lifecycle owner.
                    ShowHideBinding backBind = this.binding;
                    if (backBind == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((FrameLayout) backBind.adContainer).post(new ShowHideAdLoader(this));
                    ((UnitViewModel) viewModel.getValue()).repository.source.units().observe(this, new ShowHideListObserver(this));
                    AdRequestConfig.Builder adBuilder = new AdRequestConfig.Builder();
                    AdRequestConfig adRequest = new AdRequestConfig(adBuilder);
                    FullScreenAd.load(this, getString(R.string.home_interstitial_ad_unit_id), adRequest, new ShowHideInterstitialCallback(this));
                    return;
                }
            }
        }
        // missingViewId holds the id of the first lookup that returned null, because each id is
        // set just before its lookup.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
