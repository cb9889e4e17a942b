package com.evdaza.refahplus.utils;

import com.google.gson.Gson;

import com.evdaza.refahplus.db.DataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.ApiService;

/**
 * Builds a ObmemexHelper from five providers. Each get() asks every provider again, so whether the
 * dependencies are shared between helpers depends on the providers.
 */
public final class ObmemexHelper_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider secureStorageProvider;
    private final Provider prefSecureHelperProvider;
    private final Provider dataBaseProvider;
    private final Provider gsonProvider;

    public ObmemexHelper_Factory(Provider apiProvider, Provider secureStorageProvider, Provider prefSecureHelperProvider, Provider dataBaseProvider, Provider gsonProvider) {
        this.apiProvider = apiProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.prefSecureHelperProvider = prefSecureHelperProvider;
        this.dataBaseProvider = dataBaseProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ObmemexHelper_Factory create(Provider apiProvider, Provider secureStorageProvider, Provider prefSecureHelperProvider, Provider dataBaseProvider, Provider gsonProvider) {
        return new ObmemexHelper_Factory(apiProvider, secureStorageProvider, prefSecureHelperProvider, dataBaseProvider, gsonProvider);
    }

    /**
     * Skips the providers, for callers that already hold the dependencies.
     */
    public static ObmemexHelper newInstance(ApiService api, SecureStorage secureStorage, PrefSecureHelper prefSecureHelper, DataBase dataBase, Gson gson) {
        return new ObmemexHelper(api, secureStorage, prefSecureHelper, dataBase, gson);
    }

    @Override
    public ObmemexHelper get() {
        // The casts are unchecked until runtime, so a provider of the wrong type throws
        // ClassCastException here. The argument order must match the ObmemexHelper constructor.
        return newInstance((ApiService) this.apiProvider.get(), (SecureStorage) this.secureStorageProvider.get(), (PrefSecureHelper) this.prefSecureHelperProvider.get(), (DataBase) this.dataBaseProvider.get(), (Gson) this.gsonProvider.get());
    }
}
