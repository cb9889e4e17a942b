package app.di3;

import app.adapter.ClickListener;

/**
 * Holds the class-key map and the factory source that DelegatingViewModelFactory needs.
 */
public final class FactoryComponents {

    public final w4.b_2 viewModelClassMap;

    public final ClickListener viewModelFactory;

    public FactoryComponents(w4.b_2 viewModelClassMap, ClickListener viewModelFactory) {
        this.viewModelClassMap = viewModelClassMap;
        this.viewModelFactory = viewModelFactory;
    }
}
