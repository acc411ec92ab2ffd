package com.solvevex.landunitconverter.ui.unit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import support.Checks;

import functions.Producer;

import lang.LambdaBase;

/**
 * Supplies this activity's ViewModelStore. Deferring the read to produce() keeps it from running
 * before the activity is attached.
 */
public final class StoreProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object produce() {
        ViewModelStore store = this.activity.getViewModelStore();
        Checks.checkExpression(store, "viewModelStore");
        return store;
    }
}
