/*
 * Supplies an activity's default ViewModel creation extras, read when invoked rather than when
 * constructed.
 */
package com.solvevex.landunitconverter.ui.unit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
