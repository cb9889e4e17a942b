/*
 * Routes ViewModel creation between two factories. Classes present as keys in the supplied map are
 * built by a HiltViewModelFactory that wraps the given ViewModelCBuilder. Every other class goes
 * to the fallback factory. Both create overloads use the same key check, so routing is the same
 * whether or not CreationExtras are passed.
 */
package app.di3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di2.ViewModelCBuilder;
import java.util.Map;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * One shared key instance; HiltViewModelFactory reads the creation callback out of
     * CreationExtras under exactly this object.
     */
    public static final ViewModelCreationKey creationKey = new ViewModelCreationKey();

    public final Map viewModelKeys;

    public final ViewModelProvider.Factory delegateFactory;

    public final HiltViewModelFactory hiltViewModelFactory;

    public DelegatingViewModelFactory(Map delegates, ViewModelProvider.Factory delegateFactory, ViewModelCBuilder entries) {
        this.viewModelKeys = delegates;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new HiltViewModelFactory(entries);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras createExtras) {
        // Membership is tested with the Class object itself, so only a map keyed by classes, not
        // by names, routes anything to Hilt.
        if (this.viewModelKeys.containsKey(cls)) {
            return this.hiltViewModelFactory.create(cls, createExtras);
        }
        return this.delegateFactory.create(cls, createExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        if (this.viewModelKeys.containsKey(cls)) {
            return this.hiltViewModelFactory.create(cls);
        }
        return this.delegateFactory.create(cls);
    }
}
