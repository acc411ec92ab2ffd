package com.solvevex.landunitconverter.ui.unit;

import androidx.activity.ComponentActivity;

import functions.Producer;

import lang.LambdaBase;

/**
 * Supplies the activity's default creation extras, read when produce() is called rather than at
 * construction.
 */
public final class ExtrasProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object produce() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
