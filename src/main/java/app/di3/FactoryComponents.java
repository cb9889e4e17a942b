/*
 * Holds the two values HiltViewModelFactories hands on: the map whose keys decide Hilt routing,
 * and the builder given to HiltViewModelFactory.
 */
package app.di3;

import app.di2.ViewModelCBuilder;
import java.util.Map;

public final class FactoryComponents {

    public final Map viewModelClassMap;

    public final ViewModelCBuilder viewModelFactory;

    public FactoryComponents(Map viewModelClassMap, ViewModelCBuilder viewModelFactory) {
        this.viewModelClassMap = viewModelClassMap;
        this.viewModelFactory = viewModelFactory;
    }
}
