/*
 * Reads and writes ObmemexToken rows through a Room database, using adapters and pooled shared
 * statements built once in the constructor. Each public method first opens an optional child span
 * under the active Sentry span, then asserts that no suspending transaction is active and runs its
 * SQL. Finally blocks end any transaction, finish the span and return any borrowed statement or
 * query to its pool. The write methods mark the span OK only after the transaction is marked
 * successful, so a failed write leaves its span finished with no status set.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdaza.refahplus.db.DataBase_Impl;
import com.evdaza.refahplus.model.ObmemexToken;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

/**
 * Data access for ObmemexToken rows. Every write runs in its own transaction, and every call is
 * traced as a child of the current Sentry span when one is active.
 */
public final class ObmemexTokenDao {
    /**
     * Every adapter and statement below is constructed with this same instance, so the
     * transactions opened on it cover their work.
     */
    public final DataBase_Impl database;
    public final DataBaseInsertionAdapter insertAdapter;
    public final DataBaseUpdateAdapter updateAdapter;
    public final DataBaseSharedStatement updateStatusStatement;
    public final DataBaseSharedStatement updateIparStatement;
    public final DataBaseSharedStatement deleteAllStatement;
    public final DataBaseSharedStatement deleteByCardStatement;
    public final DataBaseSharedStatement deleteByIdStatement;

    /**
     * Builds each adapter and statement once, each with a fixed integer argument; the statements
     * are reused across calls by acquiring and releasing them.
     */
    public ObmemexTokenDao(DataBase_Impl db) {
        this.database = db;
        this.insertAdapter = new DataBaseInsertionAdapter(db, 1);
        this.updateAdapter = new DataBaseUpdateAdapter(db, 1);
        this.updateStatusStatement = new DataBaseSharedStatement(db, 2);
        this.updateIparStatement = new DataBaseSharedStatement(db, 3);
        this.deleteAllStatement = new DataBaseSharedStatement(db, 4);
        this.deleteByCardStatement = new DataBaseSharedStatement(db, 5);
        this.deleteByIdStatement = new DataBaseSharedStatement(db, 6);
    }

    public final void insert(ObmemexToken token) {
        // Null when no Sentry span is active; then no child span is created and every later span
        // check is skipped.
        ISpan span = Sentry.getSpan();
        // Traces the database work as a child of the current Sentry span, if there is one
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao");
        }

        // Rejects the call when it is made from within a suspending Room transaction, where this
        // blocking access is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(token);
            // Marks the transaction for commit; if insert throws, this line is skipped,
            // endTransaction rolls the insert back and the span gets no OK status.
            database.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // Runs on success and failure alike, so the transaction is always closed and the span
            // always finished, after the commit or rollback so its duration covers it.
            database.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    public final void deleteAll() {
        ISpan span = Sentry.getSpan();
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao");
        }

        database.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction begins and returned in the outer
        // finally, so it goes back to its pool even if beginning or ending the transaction throws.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // The number of affected rows returned here is ignored.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (childSpan != null) {
                    childSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (childSpan != null) {
                    childSpan.finish();
                }
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    public final void deleteByCardNumber(String cardNumber) {
        ISpan span = Sentry.getSpan();
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao");
        }

        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteByCardStatement.acquire();
        // A null card number is bound as SQL NULL, because bindString does not accept null.
        if (cardNumber == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, cardNumber);
        }

        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (childSpan != null) {
                    childSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (childSpan != null) {
                    childSpan.finish();
                }
            }
        } finally {
            deleteByCardStatement.release(_stmt);
        }
    }

    public final ObmemexToken findByCardNumber(String cardNumber) {
        ISpan span = Sentry.getSpan();
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao");
        }

        // With a null argument the condition is cardNumber = NULL, which is never true in SQL, so
        // no row matches and the method returns null.
        String _sql = "SELECT * FROM ObmemexToken WHERE cardNumber =?";
        // Borrows a pooled query sized for one bind argument; it is released last in the finally
        // block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (cardNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, cardNumber);
        }

        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal; no
        // transaction is opened for this single read.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once before reading, and the lookup throws if a
            // column is missing, so a table without one of these columns fails here even when no
            // row matches.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
            int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            int _cursorIndexOfCvv2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cvv2");
            int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            int _cursorIndexOfArtWork = CursorUtil.getColumnIndexOrThrow(_cursor, "artWork");
            int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            int _cursorIndexOfTokenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenStatus");
            int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
            int _cursorIndexOfLastService = CursorUtil.getColumnIndexOrThrow(_cursor, "lastService");
            int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
            int _cursorIndexOfIpar = CursorUtil.getColumnIndexOrThrow(_cursor, "ipar");
            int _cursorIndexOfTokenUniqueReference = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenUniqueReference");
            int _cursorIndexOfPanUniqueReference = CursorUtil.getColumnIndexOrThrow(_cursor, "panUniqueReference");
            int _cursorIndexOfPaymentAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAppInstanceId");
            int _cursorIndexOfDataValidUntilTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dataValidUntilTimestamp");
            ObmemexToken _result;
            // Only the first matching row is read; further rows with the same card number are
            // ignored, and an empty result gives null.
            if (_cursor.moveToFirst()) {
                // id is read as a nullable Integer, so a NULL id stays null instead of becoming 0.
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpCardNumber;
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null;
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                }

                String _tmpPin;
                if (_cursor.isNull(_cursorIndexOfPin)) {
                    _tmpPin = null;
                } else {
                    _tmpPin = _cursor.getString(_cursorIndexOfPin);
                }

                String _tmpCvv2;
                if (_cursor.isNull(_cursorIndexOfCvv2)) {
                    _tmpCvv2 = null;
                } else {
                    _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
                }

                String _tmpExpireDate;
                if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                    _tmpExpireDate = null;
                } else {
                    _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                }

                String _tmpArtWork;
                if (_cursor.isNull(_cursorIndexOfArtWork)) {
                    _tmpArtWork = null;
                } else {
                    _tmpArtWork = _cursor.getString(_cursorIndexOfArtWork);
                }

                String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }

                String _tmpTokenStatus;
                if (_cursor.isNull(_cursorIndexOfTokenStatus)) {
                    _tmpTokenStatus = null;
                } else {
                    _tmpTokenStatus = _cursor.getString(_cursorIndexOfTokenStatus);
                }

                String _tmpIssuer;
                if (_cursor.isNull(_cursorIndexOfIssuer)) {
                    _tmpIssuer = null;
                } else {
                    _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
                }

                String _tmpLastService;
                if (_cursor.isNull(_cursorIndexOfLastService)) {
                    _tmpLastService = null;
                } else {
                    _tmpLastService = _cursor.getString(_cursorIndexOfLastService);
                }

                // isFavourite has no null check: any nonzero integer, for example 1 or 2, becomes
                // true, and 0 becomes false.
                boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                String _tmpTermsAndConditions;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                    _tmpTermsAndConditions = null;
                } else {
                    _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                }

                String _tmpIpar;
                if (_cursor.isNull(_cursorIndexOfIpar)) {
                    _tmpIpar = null;
                } else {
                    _tmpIpar = _cursor.getString(_cursorIndexOfIpar);
                }

                String _tmpTokenUniqueReference;
                if (_cursor.isNull(_cursorIndexOfTokenUniqueReference)) {
                    _tmpTokenUniqueReference = null;
                } else {
                    _tmpTokenUniqueReference = _cursor.getString(_cursorIndexOfTokenUniqueReference);
                }

                String _tmpPanUniqueReference;
                if (_cursor.isNull(_cursorIndexOfPanUniqueReference)) {
                    _tmpPanUniqueReference = null;
                } else {
                    _tmpPanUniqueReference = _cursor.getString(_cursorIndexOfPanUniqueReference);
                }

                String _tmpPaymentAppInstanceId;
                if (_cursor.isNull(_cursorIndexOfPaymentAppInstanceId)) {
                    _tmpPaymentAppInstanceId = null;
                } else {
                    _tmpPaymentAppInstanceId = _cursor.getString(_cursorIndexOfPaymentAppInstanceId);
                }

                // dataValidUntilTimestamp is read straight into a primitive long with no null
                // check.
                long _tmpDataValidUntilTimestamp = _cursor.getLong(_cursorIndexOfDataValidUntilTimestamp);
                // Values are passed in the constructor's parameter order; since most parameters
                // are Strings, swapping two of them here would still compile but put values in the
                // wrong fields.
                _result = new ObmemexToken(_tmpId, _tmpCardNumber, _tmpPin, _tmpCvv2, _tmpExpireDate, _tmpArtWork, _tmpImg, _tmpTokenStatus, _tmpIssuer, _tmpLastService, _tmpIsFavourite, _tmpTermsAndConditions, _tmpIpar, _tmpTokenUniqueReference, _tmpPanUniqueReference, _tmpPaymentAppInstanceId, _tmpDataValidUntilTimestamp);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // The cursor is closed before the query is released, so the query goes back to its
            // pool only once its results are no longer read.
            _cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }

            _statement.release();
        }
    }

    /**
     * Applies the token through the update adapter in its own transaction, with the same commit,
     * rollback and span handling as insert.
     */
    public final void update(ObmemexToken token) {
        ISpan span = Sentry.getSpan();
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao");
        }

        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(token);
            database.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }
}
