/*
 * A repository launches this one-argument suspend body to run the DAO's shared delete statement.
 * create copies the repository into a fresh instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend at once, and invokeSuspend finishes without ever
 * suspending. The database, the statement and the optional Sentry child span are all taken from
 * the repository's DAO on every run, not stored.
 */
package app.network.call;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.BackendRequest;
import app.db.DataBaseSharedStatement;

import com.evdaza.refahplus.db.DataBase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import kotlin.jvm.functions.Function1;

/** Runs the DAO's shared delete statement inside a transaction, traced by a Sentry span. */
public final class DeleteAllDestinationCardsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Repository whose database supplies the destination card DAO; each instance made by create
     * carries it over.
     */
    public final BaseRepository this$0;

    public DeleteAllDestinationCardsCoroutine(BaseRepository baseRepository, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.this$0 = baseRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new DeleteAllDestinationCardsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DeleteAllDestinationCardsCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, so a failed start never touches the
        // database.
        kotlin.ResultKt.throwOnFailure(obj);
        BackendRequest destinationCardDao = this.this$0.database.getDestinationCardDao();
        ISpan span = Sentry.getSpan();
        // A child span is started only when a Sentry span is active; otherwise startChild stays
        // null and every later span call is skipped.
        ISpan startChild = span != null ? span.startChild("db.sql.room", "com.evdaza.refahplus.db.DestinationCardDao") : null;
        RoomDatabase roomDatabase = (DataBase_Impl) destinationCardDao.db;
        // Room's guard against running this blocking work inside a suspending transaction; it
        // throws before the shared statement is acquired.
        roomDatabase.assertNotSuspendingTransaction();
        DataBaseSharedStatement dataBaseSharedStatement = (DataBaseSharedStatement) destinationCardDao.deleteStatement;
        // The statement is shared, so each acquire must be matched by the release in the outer
        // finally, which runs even if beginTransaction throws.
        SupportSQLiteStatement acquire = dataBaseSharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Reached only if the delete returned normally; on an exception endTransaction
                // rolls back and the span never gets OK.
                roomDatabase.setTransactionSuccessful();
                if (startChild != null) {
                    startChild.setStatus(SpanStatus.OK);
                }
                return kotlin.Unit.INSTANCE;
            } finally {
                // The transaction ends before the span finishes, so the span covers the commit or
                // rollback too.
                roomDatabase.endTransaction();
                if (startChild != null) {
                    startChild.finish();
                }
            }
        } finally {
            dataBaseSharedStatement.release(acquire);
        }
    }
}
