package com.solvevex.landunitconverter.ui.unit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import support.Checks;

import functions.Producer;

import lang.LambdaBase;

/**
 * Supplies the activity's default ViewModel factory, read when produce() is called rather than at
 * construction, and checked to be non-null.
 */
public final class DefaultFactoryProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object produce() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Checks.checkExpression(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
