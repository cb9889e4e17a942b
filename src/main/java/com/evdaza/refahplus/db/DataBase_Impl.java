/*
 * Room implementation of DataBase. It lazily builds one DAO of each type and tells Room which
 * three tables to watch for change notifications. It also builds the SQLite open helper wired to
 * DataBaseOpenDelegate. clearAllTables wipes every table in one transaction, and static helpers
 * let the open delegate reach RoomDatabase internals.
 */
package com.evdaza.refahplus.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.DataBaseOpenDelegate;
import app.db.BackendRequest;
import app.db.ObmemexTokenDao;
import app.db.SpinnerBindingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBase_Impl extends DataBase {

    /**
     * Volatile, so the unlocked null check in the getter only sees a DAO after another thread has
     * fully built it.
     */
    public volatile BackendRequest _destinationCardDao;
    public volatile ObmemexTokenDao _obmemexTokenDao;

    /**
     * Double-checked locking: the first check skips the lock once the DAO exists, and the second
     * check inside the lock stops two threads from each creating one.
     */
    @Override
    public final BackendRequest getDestinationCardDao() {
        if (_destinationCardDao != null) {
            return _destinationCardDao;
        } else {
            synchronized (DataBase_Impl.this) {
                if (_destinationCardDao == null) {
                    _destinationCardDao = new BackendRequest(DataBase_Impl.this);
                }
                return _destinationCardDao;
            }
        }
    }

    @Override
    public final ObmemexTokenDao getObmemexTokenDao() {
        if (_obmemexTokenDao != null) {
            return _obmemexTokenDao;
        } else {
            synchronized (this) {
                if (_obmemexTokenDao == null) {
                    _obmemexTokenDao = new ObmemexTokenDao(this);
                }
                return _obmemexTokenDao;
            }
        }
    }

    /**
     * The assert makes this throw if called on the main thread.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();

        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either every table is emptied or, if a
            // delete fails, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DestinationCard`");
            _db.execSQL("DELETE FROM `Card`");
            _db.execSQL("DELETE FROM `ObmemexToken`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint folds the write-ahead log back into the main file so VACUUM can
            // shrink it. VACUUM is skipped while an outer transaction is still open, because
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and only the three named
        // tables are observed.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"DestinationCard", "Card", "ObmemexToken"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The two strings are the schema identity hashes that Room compares with those stored in
        // the file when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DataBaseOpenDelegate(this), "c788eb8eeb3e364c7cd4c2e06ea8ece5", "95d39c83c92758aef9d752ec90ff013f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }



    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();

        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each listed class maps to an empty list, meaning none of them requires a type converter.
        final Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(
                BackendRequest.class,
                Collections.emptyList()
        );
        _typeConvertersMap.put(
                SpinnerBindingAdapter.class,
                Collections.emptyList()
        );
        _typeConvertersMap.put(
                ObmemexTokenDao.class,
                Collections.emptyList()
        );
        return _typeConvertersMap;
    }

    /*
     * Room's open delegate is DataBaseOpenDelegate, outside this class, so it reaches the
     * RoomDatabase members it needs through these.
     */
    public static List getCallbacks(DataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbacksCopy(DataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbacksList(DataBase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Stores the opened handle in RoomDatabase's mDatabase field for later use.
     */
    public static void setDatabase(DataBase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    /**
     * Public override, so the open delegate outside this class can start change tracking on the
     * opened database.
     */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }
}
