/*
 * Creates a ViewModel for one requested class from a freshly built FactoryRegistry. Each call
 * builds a registry from the builder's app component and provider holder. It copies 30 of the
 * registry's providers into a map keyed by class name, looks up the requested class by name, and
 * takes the instance from that provider. It then checks the creation callback from CreationExtras
 * against how the class is bound. Finally it registers a closeable so that a ViewModelCloseables
 * made for this call is cleared together with the ViewModel.
 */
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

import app.di2.ViewModelCBuilder;
import app.di2.AppComponent;
import app.di2.FactoryRegistry;
import app.di2.IndexedFactory;
import app.di2.ProviderHolder;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Supplies the app component and provider holder from which a new FactoryRegistry is built on
     * every create call.
     */
    public final ViewModelCBuilder entryPoints;

    public HiltViewModelFactory(ViewModelCBuilder viewModelFactory) {
        this.entryPoints = viewModelFactory;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras extras) {
        // Made once per created ViewModel; only the closeable added at the end reaches it, so it
        // is cleared when that ViewModel is.
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        ViewModelCBuilder viewModelFactory = this.entryPoints;
        // getClass() throws NullPointerException here if the extras produced no handle.
        savedStateHandle.getClass();
        FactoryRegistry factoryRegistry = new FactoryRegistry((AppComponent) viewModelFactory.appComponent, (ProviderHolder) viewModelFactory.providerHolder);
        // The registry is passed through EntryPoints.get and cast back, so the providers are read
        // from the object that lookup returns.
        FactoryRegistry factoryRegistry2 = (FactoryRegistry) (ViewModelEntryPoint) EntryPoints.get(factoryRegistry, ViewModelEntryPoint.class);
        factoryRegistry2.getClass();
        // Capacity 41 with the default 0.75 load factor rounds up to a 64-slot table with a resize
        // threshold of 48, so the 30 entries below fit without rehashing; insertion order is kept.
        Map entries = new LinkedHashMap(41);
        // Keys are class-name strings that must equal cls.getName() exactly; a class not listed
        // here gets no provider and fails the check below.
        entries.put("cardsmanagement.CardsManagementViewModel", factoryRegistry2.p3CardsManagementViewModelProvider);
        entries.put("iban.ReceiveIbanViewModel", factoryRegistry2.m3m3ComplaintViewModelProvider);
        entries.put("app.network.call.PaymentViewModel", factoryRegistry2.n3DeleteCardViewModelProvider);
        entries.put("app.bill.fragment.BillViewModel", factoryRegistry2.BillViewModelProvider);
        entries.put("ui.buycharge.ChargeViewModel", factoryRegistry2.charge_ChargeViewModelProvider);
        entries.put("p3.CardDetailsViewModel", factoryRegistry2.p3CardDetailsViewModelProvider);
        entries.put("app.balance.ReceiveBalanceViewModel", factoryRegistry2.l3ReceiveBalanceViewModelProvider);
        entries.put("donation.DonationViewModel", factoryRegistry2.x3ViewModelProvider);
        entries.put("app.cardtocard.CardToCardViewModel", factoryRegistry2.l3CardToCardViewModelProvider);
        entries.put("app.state.StateViewModel", factoryRegistry2.S3StateViewModelProvider);
        entries.put("app.ui.hilt.SimOperatorHolder", factoryRegistry2.o3EmptyCacheDelegateProvider);
        entries.put("app.transactions2.LastTransactionsViewModel", factoryRegistry2.I3CardSelectionViewModelProvider);
        entries.put("inquiries.InquiryViewModel", factoryRegistry2.J3InquiryViewModelProvider);
        entries.put("app.renlavan.decrease.AccountViewModel", factoryRegistry2.h4SmsPermissionViewModelProvider);
        entries.put("app.zalrevia.FormViewModel", factoryRegistry2.W3FormViewModelProvider);
        entries.put("app.obmemex.ObmemexUiState", factoryRegistry2.f3ObmemexViewModelProvider);
        entries.put("app.obmemex.qr.ObmemexQrViewModel", factoryRegistry2.f3ObmemexQrViewModelProvider);
        entries.put("app.obmemex.nfc.ObmemexNfcViewModel", factoryRegistry2.f3ObmemexNfcViewModelProvider);
        entries.put("app.hilt.DefaultFragment", factoryRegistry2.P3DefaultFragmentProvider);
        entries.put("app.renlavan.autoincrease.SubscriptionViewModel", factoryRegistry2.N3ViewModelProvider);
        entries.put("app.renlavan.CardViewModel", factoryRegistry2.w4CardViewModelProvider);
        entries.put("app.inject.AuthSession", factoryRegistry2.E3AuthViewModelFinalProvider);
        entries.put("app.ui.main.MainViewModel", factoryRegistry2.h3MainViewModelProvider);
        entries.put("app.more.SharedStateViewModel", factoryRegistry2.P3SharedStateViewModelProvider);
        entries.put("transferwallet.TransferViewModel", factoryRegistry2.D3CardViewModelProvider);
        entries.put("app.selectcard.support.CardListViewModel", factoryRegistry2.F3CardListViewModelProvider);
        entries.put("app.more.StateFlowViewModel", factoryRegistry2.E3StateFlowViewModelProvider);
        entries.put("app.splash.SplashViewModel", factoryRegistry2.g4SplashViewModelProvider);
        entries.put("app.transactions.TransactionsViewModel", factoryRegistry2.B3TransactionsViewModelProvider);
        entries.put("app.cydavia.coroutines.CydaviaViewModel", factoryRegistry2.V3CydaviaViewModelProvider);
        // Wrapped read-only so nothing can change the name-to-provider lookup after it is built.
        Map viewModelMap = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        // A null class is rejected here, after the registry and the map have already been built.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // Example: a cls named app.splash.SplashViewModel yields g4SplashViewModelProvider; any
        // name not among the keys yields null.
        Provider viewModelProviderEntry = (Provider) viewModelMap.get(cls.getName());
        // Callback the caller placed under the shared creation key; null when the extras carry
        // none.
        Function1 creationCallback = (Function1) extras.get(DelegatingViewModelFactory.creationKey);
        ((FactoryRegistry) (ViewModelEntryPoint) EntryPoints.get(factoryRegistry, ViewModelEntryPoint.class)).getClass();
        Object obj = Collections.emptyMap().get(cls);
        ViewModel viewModel = null;
        // With no assisted binding, two cases fail: a callback present in the extras, or a class
        // missing from the name map. Otherwise the provider's instance is used.
        if (obj == null) {
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (viewModelProviderEntry == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // The provider's result is cast to ViewModel; a provider yielding another type throws
            // ClassCastException here.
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
        // The closeable runs when the ViewModel is cleared and forwards to onCleared of this
        // call's ViewModelCloseables, which requires the main thread.
        viewModel.addCloseable(new Closeable() {
            @Override // java.io.Closeable, java.lang.AutoCloseable
            public final void close() {
                viewModelCloseables.onCleared();
            }
        });
        return viewModel;
    }
}
