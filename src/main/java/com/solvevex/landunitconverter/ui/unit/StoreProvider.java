/*
 * Gives a ViewModelLazy the activity's ViewModelStore when invoked, so the store is fetched when
 * the ViewModel is first needed rather than at construction.
 */
package com.solvevex.landunitconverter.ui.unit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Fails with NullPointerException naming viewModelStore if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
