package app.task

import app.adapter.DispatchAdapter
import app.evdaza.callbacks.CurrencyInputBindingAdapter
import app.cards.CardRemoveHandler
import app.codec.CodecState
import app.db.DatabaseSession
import app.delay.DelayedTask
import app.dispatch.Dispatcher
import app.http.TransportRuntime
import app.network.exchange.ExchangeClient
import app.network.exchange.ExchangeConfig
import app.network.exchange.IntReader
import app.queue.QueueItem
import app.queue.QueueWorker
import app.security.Action
import app.splitcompat.SplitCompatInstaller
import app.timing.Timeouts
import app.work.WorkRunner
import app.wrapper.TaggedHolder
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import permission.Scheduler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import android.content.Context
import io.sentry.android.core.SentryLogcatAdapter
import app.task.TaskRunnable.Companion.lastSeed
import app.task.TaskRunnable.Companion.phase

// The cases of TaskRunnable that are internals of libraries (Material's bottom-sheet settling and
// end-icon click, a delayed task's deadline, datatransport's upload, Play services' client
// connection, Play Core's split-install broadcast receiver and storage cleanup, a queue worker,
// OkHttp's task runner): no app code makes a TaskRunnable of these types (only the card scan
// makes one, type 12, its frame worker), and their classes are no public API of the libraries on
// the class path, so they stay here as they were, out of the build (README).

/**
 * config is not stored. This builds type 6 with handler as factory.
 */
fun TaskRunnable(config: ExchangeConfig, handler: CardRemoveHandler) = TaskRunnable(6, handler)

/** The library types of TaskRunnable.run. */
fun TaskRunnable.runLibraryCase() {
        when (type) {
            0 -> {
                // Clearing posted lets the task be posted again. Settling continues while the drag
                // helper still reports motion.
                val task = factory as ActiveCacheDelegate
                task.posted = false
                val behavior = task.behavior as BottomSheetBehavior<View?>
                val helper: ViewDragHelper? = behavior.O
                if (helper != null && helper.continueSettling(true)) {
                    task.continueSettlingToState(task.targetState)
                } else {
                    val behavior2 = task.behavior as BottomSheetBehavior<View?>
                    if (behavior2.N == 2) {
                        behavior2.r(task.targetState)
                    }
                }
            }
            1 -> {
                // runs the task once its deadline has passed, otherwise reschedules itself for the remaining delay
                while (true) {
                    val dispatcher = factory as Dispatcher
                    val due = (dispatcher.deadline as AtomicLong).get()
                    val deadline = dispatcher.deadline as AtomicLong
                    // Only a positive deadline is scheduled. Anything else is cleared to 0 and the
                    // method returns without running the task.
                    if (due > 0L) {
                        val seed = lastSeed
                        val low = seed and 0x71
                        val mixed = (seed xor 0x71) or low
                        phase = ((low xor mixed) + ((mixed and low) shl 1)) % 128
                        val delay = due - System.currentTimeMillis()
                        // A deadline within 10 ms counts as due, which avoids rescheduling for a
                        // tiny remainder.
                        if (delay <= 10L) {
                            val tag = phase
                            val doubled = ((tag xor 0x67) or (tag and 0x67)) shl 1
                            val offset = -((tag.inv() and 0x67) or (tag and 0x67.inv()))
                            lastSeed = ((doubled and offset) + (offset or doubled)) % 128
                            // Clearing the deadline with compareAndSet lets only one runner claim
                            // a given deadline. If another thread changed it meanwhile, the loop
                            // re-reads it.
                            if (!deadline.compareAndSet(due, 0L)) {
                                continue
                            }
                            System.identityHashCode(this)
                            System.identityHashCode(this)
                            (dispatcher.task as DelayedTask).run()
                            val next = lastSeed
                            val both = next and 0x1d
                            phase = ((((next xor 0x1d) or both) shl 1) - ((next or 0x1d) and both.inv())) % 128
                        } else {
                            (dispatcher.scheduler as Scheduler).schedule(this, delay)
                            val next = lastSeed
                            val diff = next xor 0x31
                            val doubled = ((next and 0x31) or diff) shl 1
                            val negated = -diff
                            val sum = ((doubled or negated) shl 1) - (doubled xor negated)
                            phase = sum % 128
                            if (sum % 2 == 0) {
                                throw NullPointerException()
                            }
                        }
                    } else {
                        if (!deadline.compareAndSet(due, 0L)) {
                            continue
                        }
                        val seed = lastSeed
                        val flipped = (seed and 0x37.inv()) or (seed.inv() and 0x37)
                        val carry = -(-((seed and 0x37) shl 1))
                        phase = (((flipped or carry) shl 1) - (carry xor flipped)) % 128
                    }
                    return
                }
            }
            2 -> {
                val busAdapter = factory as TransportRuntime
                val session: DatabaseSession = busAdapter.target
                (session as WorkRunner).enqueue(TaggedHolder(11, busAdapter))
            }
            3 -> {
                val client = factory as ExchangeClient
                client.handleConnected()
            }
            4 -> {
                val client = ((factory as DispatchAdapter).target as ExchangeClient).apiClient
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            5 -> {
                val exchangeListener = factory as IntReader
                val key = Action(4)
                exchangeListener.callback.onFailure(key)
            }
            7 -> {
                val layout = factory as TextInputLayout
                val accessor = layout.e
                val btn = accessor.i
                btn.performClick()
                btn.jumpDrawablesToCurrentState()
            }
            8 -> {
                val context = factory as Context
                val flag: AtomicReference<*> = SplitCompatInstaller.instance
                try {
                    // alwaysOn is set and applied under the state's lock. A SecurityException is
                    // logged and otherwise ignored.
                    val state = CodecState.get(context)
                    synchronized(state) {
                        state.alwaysOn = true
                        state.update()
                    }
                } catch (e: java.lang.SecurityException) {
                    SentryLogcatAdapter.e("SplitCompat", "Failed to set broadcast receiver to always on.")
                }
            }
            9 -> {
                val task = factory as SplitCompatInstaller
                try {
                    // Cleanup failures are logged and not rethrown.
                    task.storage.cleanup()
                } catch (e2: Exception) {
                    SentryLogcatAdapter.e("SplitCompat", "Failed to cleanup splitcompat storage", e2)
                }
            }
            10 -> {
                val task = factory as QueueWorker
                while (true) {
                    // stopped is checked before each item. An interrupt restores the thread's flag
                    // and the loop keeps going until stopped.
                    if (task.stopped) {
                        return
                    }
                    try {
                        val queueItem = task.queue.remove() as QueueItem
                        task.process(queueItem)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            11 -> {
                // runs ready tasks until none is left; a failing run resubmits this runner before rethrowing
                while (true) {
                    val wait = factory as Timeouts
                    // Only taking the next task holds the lock. The task runs without it.
                    val st = synchronized(wait) {
                        wait.nextTask()
                    }
                    if (st == null) {
                        return
                    }
                    val queue = st.queue!!
                    val runner = factory as Timeouts
                    // Timing is measured only when FINE logging is on. Otherwise waitTimeBegins
                    // stays -1 and is never used.
                    val loggable = Timeouts.logger.isLoggable(Level.FINE)
                    val waitTimeBegins: Long
                    if (loggable) {
                        val backend = queue.runner.backend
                        waitTimeBegins = System.nanoTime()
                        CurrencyInputBindingAdapter.logTask(st, queue, "starting")
                    } else {
                        waitTimeBegins = -1L
                    }
                    try {
                        Timeouts.runTask(runner, st)
                    } catch (th: Throwable) {
                        try {
                            (runner.backend.target as ThreadPoolExecutor).execute(this)
                            throw th
                        } finally {
                            if (loggable) {
                                val backend = queue.runner.backend
                                CurrencyInputBindingAdapter.logTask(
                                    st, queue,
                                    "failed a run in " + CurrencyInputBindingAdapter.formatDuration(System.nanoTime() - waitTimeBegins)
                                )
                            }
                        }
                    }
                    if (loggable) {
                        val backend = queue.runner.backend
                        CurrencyInputBindingAdapter.logTask(
                            st, queue,
                            "finished run in " + CurrencyInputBindingAdapter.formatDuration(System.nanoTime() - waitTimeBegins)
                        )
                    }
                }
            }
        }
}
