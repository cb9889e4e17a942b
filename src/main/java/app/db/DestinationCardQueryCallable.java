/*
 * Packs two unrelated background jobs into one Callable, told apart by the variant each
 * constructor fixes. Variant 0 runs a prepared Room query on a BackendRequest's database and maps
 * each row to a DestinationCard; variant 1 builds the next ResultHolder after an earlier one. In
 * variant 0 the callable keeps the RoomSQLiteQuery across calls and releases it only in finalize,
 * so call can run it more than once.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evdaza.refahplus.db.DataBase_Impl;
import com.evdaza.refahplus.model.DestinationCard;

import config.AppConfig;

import io.sentry.ISpan;
import io.sentry.Sentry;

import results.CancelException;
import results.ResultHolder;
import results.ResultHolderBase;
import results.ResultSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DestinationCardQueryCallable implements Callable {
    /**
     * The roles of owner and argument depend on it: for 0 they hold the BackendRequest and the
     * query, for 1 the ResultSpec and the earlier ResultHolder, which may be null.
     */
    public final int variant;
    public final Object owner;
    public final Object argument;

    public DestinationCardQueryCallable(ResultHolder holder, ResultSpec spec) {
        this.variant = 1;
        this.argument = holder;
        this.owner = spec;
    }

    public DestinationCardQueryCallable(BackendRequest daoHolder, RoomSQLiteQuery _statement) {
        this.variant = 0;
        this.owner = daoHolder;
        this.argument = _statement;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() throws CancelException {
        Object owner = this.owner;
        Object argument = this.argument;
        switch (this.variant) {
            case 0:
                // When a Sentry span is active, the query runs inside a child span that the
                // finally block finishes; with none, no span is made.
                ISpan localSpan = Sentry.getSpan();
                ISpan startChild = null;
                if (localSpan != null) {
                    startChild = localSpan.startChild("db.sql.room", "com.evdaza.refahplus.db.DestinationCardDao");
                }
                // false asks DBUtil not to copy the cursor, and no cancellation signal is passed.
                Cursor cursor = DBUtil.query((DataBase_Impl) ((BackendRequest) owner).db, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "aliasName");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndexOrThrow);
                        String string;
                        // A NULL column is passed on as null rather than as an empty string.
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow3);
                        }
                        arrayList.add(new DestinationCard(id, string, string2));
                    }
                    // No rows gives an empty list, not null.
                    return arrayList;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the span finished
                    // on every path.
                    cursor.close();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            default:
                int state = AppConfig.state;
                ResultHolder holder = (ResultHolder) argument;
                // A previous holder that is not yet done cancels this step with
                // CancelException(-1); otherwise a done holder with id 4 leads to id 5, and a null
                // holder leads to id 1.
                if (holder != null && !holder.isDone()) {
                    throw new CancelException(-1);
                }
                // Next id follows the previous holder's id, starting at 1
                return ResultHolder.create(holder != null ? 1 + ((ResultHolderBase) holder).id : 1, 1, 0, 0L, 0L, ((ResultSpec) owner).names, new ArrayList<>());
        }
    }
}
