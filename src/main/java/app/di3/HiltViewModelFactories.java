/*
 * Builds a fragment's default ViewModel factory. It reaches the app-level FactoryComponents
 * through the fragment's Hilt entry point and keeps the fragment's own default factory as the
 * fallback.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelCBuilder;
import app.di2.ComponentImpl;
import dagger.hilt.EntryPoints;
import java.util.Map;

public abstract class HiltViewModelFactories {
    public static DelegatingViewModelFactory create(Fragment fragment, ViewModelProvider.Factory factory) {
        FactoryComponents factoryComponents = ((ComponentImpl) (FragmentEntryPoint) EntryPoints.get(fragment, FragmentEntryPoint.class)).appModule.factoryComponents();
        // getClass() throws NullPointerException here if the fallback factory is null, before
        // anything is built.
        factory.getClass();
        ViewModelCBuilder viewModelFactory = factoryComponents.viewModelFactory;
        Map viewModelClassMap = factoryComponents.viewModelClassMap;
        return new DelegatingViewModelFactory(viewModelClassMap, factory, viewModelFactory);
    }
}
