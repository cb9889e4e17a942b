/*
 * Describes to Room the exact version-2 schema and keeps the shared DataBase_Impl in step with the
 * connection. RoomOpenHelper drives it: a new file gets createAllTables and then onCreate; an
 * upgrade runs onPreMigrate, the migrations, onValidateSchema and onPostMigrate; a destructive
 * fallback calls dropAllTables before recreating the tables; each open ends in onOpen. The SQL in
 * createAllTables and the TableInfo values in onValidateSchema describe the same tables, so a
 * change to one needs the same change to the other or validation reports a mismatch.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evdaza.refahplus.db.DataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room open-helper delegate for schema version 2: creates, drops and validates the
 * DestinationCard, Card and ObmemexToken tables and forwards lifecycle events to registered
 * callbacks.
 */
public final class DataBaseOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * The Room database these hooks serve; its callback lists are read here and onOpen hands it
     * the opened connection.
     */
    public final DataBase_Impl database;

    public DataBaseOpenDelegate(DataBase_Impl database) {
        // 2 is the schema version Room compares with the file's own; a file still at version 1 is
        // taken through the upgrade hooks below rather than onCreate.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // The unique index created next allows one row per cardNumber, which is what lets the
        // insert adapter's OR REPLACE swap out a row holding the same number.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DestinationCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardNumber` TEXT NOT NULL, `aliasName` TEXT NOT NULL)");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DestinationCard_cardNumber` ON `DestinationCard` (`cardNumber`)");
        // Card's id is a plain INTEGER primary key with no AUTOINCREMENT, unlike the other two
        // tables, and its cardNumber also gets a unique index.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER NOT NULL, `cardNumber` TEXT NOT NULL, `aliasName` TEXT NOT NULL, `expireDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Card_cardNumber` ON `Card` (`cardNumber`)");
        // ObmemexToken.id is the only nullable column; onValidateSchema expects exactly that
        // (notNull false).
        database.execSQL("CREATE TABLE IF NOT EXISTS `ObmemexToken` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cardNumber` TEXT NOT NULL, `pin` TEXT NOT NULL, `cvv2` TEXT NOT NULL, `expireDate` TEXT NOT NULL, `artWork` TEXT NOT NULL, `img` TEXT NOT NULL, `tokenStatus` TEXT NOT NULL, `issuer` TEXT NOT NULL, `lastService` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `termsAndConditions` TEXT NOT NULL, `ipar` TEXT NOT NULL, `tokenUniqueReference` TEXT NOT NULL, `panUniqueReference` TEXT NOT NULL, `paymentAppInstanceId` TEXT NOT NULL, `dataValidUntilTimestamp` INTEGER NOT NULL)");
        // Room keeps the schema identity hash in this single fixed-key row and compares it with
        // the expected hash on later opens to detect a schema that changed without a version
        // change.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c788eb8eeb3e364c7cd4c2e06ea8ece5')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // Only the three entity tables are dropped; room_master_table is left, and the callbacks
        // hear onDestructiveMigration only after all drops have run.
        database.execSQL("DROP TABLE IF EXISTS `DestinationCard`");
        database.execSQL("DROP TABLE IF EXISTS `Card`");
        database.execSQL("DROP TABLE IF EXISTS `ObmemexToken`");
        List list;
        list = DataBase_Impl.getCallbacks(this.database);
        // A null callback list is simply skipped, here and in onCreate and onOpen.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(database);
            }
        }
    }

    /**
     * The tables already exist by the time this runs, so it only tells each registered callback
     * that the file was created.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List list;
        list = DataBase_Impl.getCallbacksCopy(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        DataBase_Impl databaseImpl = this.database;
        // The connection is stored on the shared database and its invalidation tracker is set up
        // on it before any callback's onOpen runs, so a callback already sees both.
        DataBase_Impl.setDatabase(databaseImpl, supportSQLiteDatabase);
        databaseImpl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = DataBase_Impl.getCallbacksList(databaseImpl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * No post-migration work is needed for this schema.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Clears Room's FTS content-sync triggers before migrations run; none of the three tables
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /**
     * Checks the tables in a fixed order, DestinationCard, then Card, then ObmemexToken, building
     * the expected TableInfo and reading the real one with TableInfo.read. The first table that
     * differs ends the check with false and an Expected/Found message; for instance a Card table
     * missing its index fails there and ObmemexToken is not read. Only when all three match is the
     * result true with a null message.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        RoomOpenHelper.ValidationResult validationResult;
        HashMap hashMap = new HashMap(3);
        // The fourth argument is the column's position in the primary key, 1 for id and 0 for
        // every other column; the default value is null throughout.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
        hashMap.put("aliasName", new TableInfo.Column("aliasName", "TEXT", true, 0, null, 1));
        // The first set holds foreign keys, here none; the second holds the one unique ascending
        // index on cardNumber that createAllTables makes.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new TableInfo.Index("index_DestinationCard_cardNumber", true, Arrays.asList("cardNumber"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("DestinationCard", hashMap, hashSet, hashSet2);
        TableInfo tableInfo2 = TableInfo.read(supportSQLiteDatabase, "DestinationCard");
        // Equality covers columns, foreign keys and indices, so a missing unique index fails just
        // as a missing column does.
        if (!tableInfo.equals(tableInfo2)) {
            validationResult = new RoomOpenHelper.ValidationResult(false, "DestinationCard(com.evdaza.refahplus.model.DestinationCard).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
        } else {
            HashMap hashMap2 = new HashMap(4);
            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap2.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
            hashMap2.put("aliasName", new TableInfo.Column("aliasName", "TEXT", true, 0, null, 1));
            hashMap2.put("expireDate", new TableInfo.Column("expireDate", "TEXT", true, 0, null, 1));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(1);
            hashSet4.add(new TableInfo.Index("index_Card_cardNumber", true, Arrays.asList("cardNumber"), Arrays.asList("ASC")));
            TableInfo tableInfo3 = new TableInfo("Card", hashMap2, hashSet3, hashSet4);
            TableInfo tableInfo4 = TableInfo.read(supportSQLiteDatabase, "Card");
            if (!tableInfo3.equals(tableInfo4)) {
                validationResult = new RoomOpenHelper.ValidationResult(false, "Card(com.evdaza.refahplus.model.Card).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo4);
            } else {
                // 17 columns, matching the 17 created for ObmemexToken and the 17 value positions
                // of the adapters.
                HashMap hashMap3 = new HashMap(17);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
                hashMap3.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, 1));
                hashMap3.put("cvv2", new TableInfo.Column("cvv2", "TEXT", true, 0, null, 1));
                hashMap3.put("expireDate", new TableInfo.Column("expireDate", "TEXT", true, 0, null, 1));
                hashMap3.put("artWork", new TableInfo.Column("artWork", "TEXT", true, 0, null, 1));
                hashMap3.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
                hashMap3.put("tokenStatus", new TableInfo.Column("tokenStatus", "TEXT", true, 0, null, 1));
                hashMap3.put("issuer", new TableInfo.Column("issuer", "TEXT", true, 0, null, 1));
                hashMap3.put("lastService", new TableInfo.Column("lastService", "TEXT", true, 0, null, 1));
                hashMap3.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                hashMap3.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, 1));
                hashMap3.put("ipar", new TableInfo.Column("ipar", "TEXT", true, 0, null, 1));
                hashMap3.put("tokenUniqueReference", new TableInfo.Column("tokenUniqueReference", "TEXT", true, 0, null, 1));
                hashMap3.put("panUniqueReference", new TableInfo.Column("panUniqueReference", "TEXT", true, 0, null, 1));
                hashMap3.put("paymentAppInstanceId", new TableInfo.Column("paymentAppInstanceId", "TEXT", true, 0, null, 1));
                hashMap3.put("dataValidUntilTimestamp", new TableInfo.Column("dataValidUntilTimestamp", "INTEGER", true, 0, null, 1));
                // ObmemexToken has no foreign keys and no indices, so cardNumber may repeat in it.
                TableInfo tableInfo5 = new TableInfo("ObmemexToken", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo tableInfo6 = TableInfo.read(supportSQLiteDatabase, "ObmemexToken");
                if (!tableInfo5.equals(tableInfo6)) {
                    validationResult = new RoomOpenHelper.ValidationResult(false, "ObmemexToken(com.evdaza.refahplus.model.ObmemexToken).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo6);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }
        return validationResult;
    }
}
