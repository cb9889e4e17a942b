package app.wrapper

import android.content.Context
import android.os.Parcel
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.evdaza.refahplus.R
import kotlin.concurrent.withLock

// The cases of TaggedHolder that are internals of libraries (the Google Sign-In storage, play-services
// binder calls, Play Core's split-install errors, Material's ExtendedFloatingActionButton sizes and
// window insets, zxing's camera preview, datatransport's event store): no app code reaches them and no
// public API of the libraries does the same, so they stay here as they were, out of the build (README).

fun TaggedHolder(context: Context, type: Int): TaggedHolder = TaggedHolder(type, null).apply {
    when (type) {
        27 -> {
            target = C.q_2(context)
        }
        else -> {
            val storage = b_2.a(context)
            target = storage
            storage.b()
            storage.c()
        }
    }
}

fun TaggedHolder.createPlugin(): Any {
    val context = (target as m1.i_2).d.a
    return m1.p_2(context)
}

fun TaggedHolder.getCollapsedSize(): Int {
    return (target as ExtendedFloatingActionButton).z
}

fun TaggedHolder.getWidth(): Int {
    return (target as ExtendedFloatingActionButton).let {
        // For example, measured width 200, collapsed padding 16, y 10 and z 56 give 200 - 32 +
        // 10 + 56 = 234.
        it.measuredWidth - it.getCollapsedPadding() * 2 + it.y + it.z
    }
}

fun TaggedHolder.transactWithParcel(client: Any, taskSource: Any) {
    val gmsClient = client as h0.c
    val completion = taskSource as z0.d_2
    val service = gmsClient.p() as h0.a
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(service.e)
    q0.a.a_2
    val request = target as f0.j_2?
    if (request == null) {
        // A 0 or 1 marker comes before the parcelable, so the reader can tell a null request
        // from a present one.
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
    }
    try {
        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply is read and the reply parcel is null.
        service.d.transact(1, parcel, null, 1)
    } finally {
        parcel.recycle()
    }
    // The task completes right after the one-way call is sent. It does not wait for the remote
    // side.
    completion.a.d(null)
}

fun TaggedHolder.sendPreviewFailed() {
    synchronized((target as a3.o_2).h) {
        (target as a3.o_2).let {
            // A failure message is posted only while this flag is set.
            if (it.g)
                it.c.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
        }
    }
}

fun TaggedHolder.getExtendedOffset(): Int {
    return (target as ExtendedFloatingActionButton).y
}

/**
 * apply() writes to disk asynchronously. Only the in-memory clear happens under the lock.
 */
@Synchronized
fun TaggedHolder.clearPreferences() {
    (target as b_2).a_2.withLock {
        (target as b_2).b.edit().clear().apply()
    }
}

fun TaggedHolder.registerErrors() {
    val parser = target as p1.b_2
    parser.a("split-install-errors", A.a(27, parser))
}

fun TaggedHolder.execute(): Any? {
    val initializer = target as T.j_2

    val db = ((initializer.b as U.i_2).c())
    val newEvents: List<O.h>
    // The query runs inside a transaction. The finally block ends it whether or not the read
    // succeeded.
    db.beginTransaction()
    try {
        newEvents = U.i_2.q(
            db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            ), U.f.e
        ) as List<O.h>
        db.setTransactionSuccessful()

    } finally {

        db.endTransaction()
    }
    // Events are handed on only after the transaction has ended, so these calls run outside
    // it.
    for (newEvent in newEvents) {
        initializer.c.a(newEvent, 1, false)
    }
    return null
}

fun TaggedHolder.onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    ((target as e1.h).m = insets.systemWindowInsetBottom)
    ((target as e1.h).n = insets.systemWindowInsetLeft)
    ((target as e1.h).o = insets.systemWindowInsetRight)
    (target as e1.h).e()
    // The insets are returned unconsumed, so child views still receive them.
    return insets
}

@Synchronized
fun TaggedHolder.Companion.getInstance(context: Context): TaggedHolder {
    // The application context is kept so the singleton does not hold an Activity.
    val applicationContext = context.applicationContext
    synchronized(TaggedHolder::class.java) {
        var current = instance
        if (current == null) {
            // Type 0 takes the non-27 branch of the context constructor.
            current = TaggedHolder(applicationContext, 0)
            instance = current
        }
        return current
    }
}
