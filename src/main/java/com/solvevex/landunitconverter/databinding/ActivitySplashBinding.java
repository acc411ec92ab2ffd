/*
 * Inflates the splash layout without a parent and returns its root, which must be a FrameLayout or
 * the cast throws. The constructor is private, so inflate is the only way to get a binding.
 */
package com.solvevex.landunitconverter.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solvevex.landunitconverter.R;

/**
 * View binding of activity_splash, written as the Android build generates one.
 */
public final class ActivitySplashBinding {
    private final FrameLayout root;

    private ActivitySplashBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
