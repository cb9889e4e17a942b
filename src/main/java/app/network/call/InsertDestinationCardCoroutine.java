/*
 * A repository launches this suspend body to write one DestinationCard through the DAO's insertion
 * adapter. create copies the repository and card into a new instance for the given continuation,
 * and invoke builds and runs it straight away. invokeSuspend completes without suspending and
 * returns Unit. No shared statement is acquired, so the transaction and the span are the only
 * things to close.
 */
package app.network.call;

import androidx.room.RoomDatabase;

import app.db.BackendRequest;
import app.db.DataBaseInsertionAdapter;

import com.evdaza.refahplus.db.DataBase_Impl;
import com.evdaza.refahplus.model.DestinationCard;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import kotlin.jvm.functions.Function1;

/** Inserts a destination card inside a transaction, traced by a Sentry span. */
public final class InsertDestinationCardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * The card to insert, fixed at construction and passed on unchanged by create.
     */
    public final DestinationCard $destinationCard;
    public final BaseRepository this$0;

    public InsertDestinationCardCoroutine(BaseRepository baseRepository, DestinationCard destinationCard, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.this$0 = baseRepository;
        this.$destinationCard = destinationCard;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new InsertDestinationCardCoroutine(this.this$0, this.$destinationCard, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InsertDestinationCardCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The DAO is looked up from the repository's database on each run rather than kept in a
        // field.
        BackendRequest destinationCardDao = this.this$0.database.getDestinationCardDao();
        DestinationCard destinationCard = this.$destinationCard;
        ISpan span = Sentry.getSpan();
        // Without an active Sentry span no child is started, and the status and finish calls are
        // skipped by their null checks.
        ISpan startChild = span != null ? span.startChild("db.sql.room", "com.evdaza.refahplus.db.DestinationCardDao") : null;
        RoomDatabase roomDatabase = (DataBase_Impl) destinationCardDao.db;
        // Throws before the transaction opens if this runs inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((DataBaseInsertionAdapter) destinationCardDao.insertionAdapter).insert(destinationCard);
            // Reached only when insert returned normally; if insert throws, endTransaction rolls
            // the write back and the exception leaves with no OK status on the span.
            roomDatabase.setTransactionSuccessful();
            if (startChild != null) {
                startChild.setStatus(SpanStatus.OK);
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so the transaction is ended and the span finished
            // either way.
            roomDatabase.endTransaction();
            if (startChild != null) {
                startChild.finish();
            }
        }
    }
}
