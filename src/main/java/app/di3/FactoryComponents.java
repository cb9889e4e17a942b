package app.di3;

import app.adapter.ClickListener;
import java.util.Map;

/**
 * Holds the class-key map and the factory source that DelegatingViewModelFactory needs.
 */
public final class FactoryComponents {

    public final Map viewModelClassMap;

    public final ClickListener viewModelFactory;

    public FactoryComponents(Map viewModelClassMap, ClickListener viewModelFactory) {
        this.viewModelClassMap = viewModelClassMap;
        this.viewModelFactory = viewModelFactory;
    }
}
