package app.di3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.EntryPoints;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

import app.adapter.ClickListener;
import app.di2.AppComponent;
import app.di2.FactoryRegistry;
import app.di2.IndexedFactory;
import app.di2.ProviderHolder;
import app.http2.ReceiptHandler;

/**
 * Builds a mapped ViewModel from a class-name table that is rebuilt on every create call.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    public final ClickListener entryPoints;

    public HiltViewModelFactory(ClickListener viewModelFactory) {
        this.entryPoints = viewModelFactory;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras extras) {
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        ClickListener viewModelFactory = this.entryPoints;
        savedStateHandle.getClass();
        // The registry is built fresh for each call from the shared component and provider holder.
        FactoryRegistry factoryRegistry = new FactoryRegistry((AppComponent) viewModelFactory.appComponent, (ProviderHolder) viewModelFactory.providerHolder);
        FactoryRegistry factoryRegistry2 = (FactoryRegistry) (ViewModelEntryPoint) EntryPoints.get(factoryRegistry, ViewModelEntryPoint.class);
        factoryRegistry2.getClass();
        ReceiptHandler receiptHandler = new ReceiptHandler(5);
        IndexedFactory initFactory = factoryRegistry2.initFactory;
        Map entries = (LinkedHashMap) receiptHandler.map;
        // Keys are fully qualified class names, matched against cls.getName() below. A duplicate
        // key would replace the earlier factory.
        entries.put("w3.g", initFactory);
        entries.put("m3.k", factoryRegistry2.dashboardWidgetsFactory);
        entries.put("d3.W", factoryRegistry2.splashFactory);
        entries.put("n3.W", factoryRegistry2.urlWebViewFactory);
        entries.put("o3.t", factoryRegistry2.reportIssueFactory);
        entries.put("p3.u", factoryRegistry2.selectCardDialogFactory);
        entries.put("q3.z", factoryRegistry2.transactionFactory);
        entries.put("x3.m", factoryRegistry2.myVerhoefFactory);
        entries.put("r3.B", factoryRegistry2.transactionDetailFactory);
        entries.put("s3.u", factoryRegistry2.digitalBarchartFactory);
        entries.put("y3.n", factoryRegistry2.receiptFactory);
        entries.put("D3.g", factoryRegistry2.settingsFactory);
        entries.put("E3.u", factoryRegistry2.profileFactory);
        entries.put("F3.d", factoryRegistry2.cardVaultFactory);
        entries.put("H3.j", factoryRegistry2.digitalLoyaltyFactory);
        entries.put("J3.N", factoryRegistry2.transferReceiptFactory);
        entries.put("M3.i", factoryRegistry2.verhoeffPaymentFactory);
        entries.put("L3.g", factoryRegistry2.verEnterAmountFactory);
        entries.put("K3.k", factoryRegistry2.verDetailFactory);
        entries.put("N3.m", factoryRegistry2.verhoeffPaymentEnterAmountFactory);
        entries.put("z3.d", factoryRegistry2.smHostCardsFactory);
        entries.put("O3.y", factoryRegistry2.transferResultFactory);
        entries.put("l3.t", factoryRegistry2.chequeBookFactory);
        entries.put("P3.p", factoryRegistry2.verhoeffPaymentCommentFactory);
        entries.put("S3.h", factoryRegistry2.blockCardReportFactory);
        entries.put("d4.i", factoryRegistry2.walletResultPaymentFactory);
        entries.put("P3.w", factoryRegistry2.walletVerhoeffPaymentFactory);
        entries.put("g4.h", factoryRegistry2.walletTransactionResultFactory);
        entries.put("h4.b", factoryRegistry2.walletTransactionFactory);
        entries.put("j4.w", factoryRegistry2.walletDetailFactory);
        // Read-only view, so nothing below can change the table.
        Map viewModelMap = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        // Checked after the table is built. Passing null fails here with IllegalArgumentException.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        Provider viewModelProviderEntry = (Provider) viewModelMap.get(cls.getName());
        Function1 creationCallback = (Function1) extras.get(DelegatingViewModelFactory.creationKey);
        ((FactoryRegistry) (ViewModelEntryPoint) EntryPoints.get(factoryRegistry, ViewModelEntryPoint.class)).getClass();
        // Lookup in an empty map, so obj is always null and only the first branch below can run.
        Object obj = Collections.emptyMap().get(cls);
        ViewModel viewModel = null;
        if (obj == null) {
            // A callback for a class without an assisted factory is rejected rather than ignored.
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            // Class unknown to the table: fails instead of falling back to another factory.
            if (viewModelProviderEntry == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            viewModel = (ViewModel) viewModelProviderEntry.get();
        } else {
            if (viewModelProviderEntry != null) {
                throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (creationCallback != null) {
                viewModel = (ViewModel) creationCallback.invoke(obj);
            } else {
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
        }
        // Ties ViewModelCloseables to the ViewModel's clear, so its main-thread check runs at that
        // time.
        viewModel.addCloseable(new Closeable() {
            @Override // java.io.Closeable, java.lang.AutoCloseable
            public final void close() {
                viewModelCloseables.onCleared();
            }
        });
        return viewModel;
    }
}
