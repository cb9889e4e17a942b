package app.task

import app.adapter.DispatchAdapter
import app.evdaza.callbacks.CurrencyInputBindingAdapter
import app.cards.CardRemoveHandler
import app.codec.CodecState
import app.core.OcrEngine
import app.core.PostResultTask
import app.db.DatabaseSession
import app.delay.DelayedTask
import app.dispatch.Dispatcher
import app.http.TransportRuntime
import app.network.exchange.ExchangeClient
import app.network.exchange.ExchangeConfig
import app.network.exchange.IntReader
import ocr.FrameRequest
import ocr.OcrResultCallback
import ocr.TextDetector
import ocr.TextRecognizer
import app.queue.QueueItem
import app.queue.QueueWorker
import app.security.Action
import app.splitcompat.SplitCompatInstaller
import app.timing.Timeouts
import app.work.WorkRunner
import app.wrapper.TaggedHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Log
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import io.sentry.android.core.SentryLogcatAdapter
import permission.Scheduler
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

/**
 * Runnable whose behaviour is chosen by type. The branch in run() casts factory to the class it
 * needs, so a factory that doesn't match its type fails with ClassCastException.
 */
class TaskRunnable @JvmOverloads constructor(val type: Int, var factory: Any? = null) : Runnable {

    /**
     * config is not stored. This builds type 6 with handler as factory.
     */
    constructor(config: ExchangeConfig, handler: CardRemoveHandler) : this(6, handler)

    fun processNextFrame() {
        // For the frame branch, factory is the pending-frame LinkedList and this object is its
        // monitor. Producers must add and call notify on this same object, or the worker waits
        // forever. An interrupt is printed and the loop checks again, so it never ends the wait.
        val frame = synchronized(this) {
            // wait for available task
            while ((factory as LinkedList<*>).size == 0) try {
                // if no task, wait till a task comes.
                (this as java.lang.Object).wait()
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }

            // get and remove the first task from the list.
            (factory as LinkedList<*>).pop() as FrameRequest
        }
        val data = frame.data
        val b: Bitmap
        if (data != null) {
            val w = frame.width
            val h = frame.height
            val angle = frame.rotation
            val offset = frame.offset
            val context = frame.context
            val keepAspect = frame.recognizeText

            // A new RenderScript context is created for every frame and destroyed below once the
            // pixels are copied out.
            val rs = RenderScript.create(context)

            val y = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
            // The input allocation is sized to the raw byte count, and the output is w × h RGBA.
            // The converted pixels then fill bigBmp.
            val yuvType = Type.Builder(rs, Element.U8(rs)).setX(data.size)
            val `in` = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT)
            val rgbaType = Type.Builder(rs, Element.RGBA_8888(rs)).setX(w).setY(h)
            val out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT)

            `in`.copyFrom(data)

            y.setInput(`in`)
            y.forEach(out)

            val bigBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            out.copyTo(bigBmp)

            // Safe to destroy here because out.copyTo has already filled bigBmp.
            y.destroy()
            rs.destroy()
            `in`.destroy()
            out.destroy()

            var x: Double
            var y2: Double

            // 450 becomes 90. A negative angle keeps its sign and falls into the else branch.
            val realAngle = angle % 360

            var ww = 0
            var hh = 0

            var final_wd = 0.0
            var final_ht = 0.0

            // At 90 and in the else branch the crop spans the full height and cuts the width. At 0
            // and 180 it spans the full width and cuts the height. With keepAspect the cut side
            // keeps the 302:480 ratio, so a 720-high frame gives a 453-wide crop. offset places
            // the crop centre as a fraction along the cut side. At 0 and 90 it counts from the
            // start, at 180 and in the else branch from the end (1 - offset). Example: width 1280,
            // offset 0.5, x 453 gives ww = round(640 - 226.5) = 414.
            when (realAngle) {
                90 -> {
                    y2 = bigBmp.height.toDouble()
                    x = y2
                    if (keepAspect) x = 302.toDouble() * y2 / 480.toDouble()

                    ww = Math.round(bigBmp.width.toDouble() * offset - 0.5 * x).toInt()
                    final_wd = x
                    final_ht = y2
                }
                180 -> {
                    x = bigBmp.width.toDouble()
                    y2 = x
                    if (keepAspect) y2 = 302.toDouble() * x / 480.toDouble()

                    hh = Math.round((1.0 - offset) * bigBmp.height - 0.5 * y2).toInt()
                    final_wd = x
                    final_ht = y2
                }
                0 -> {
                    x = bigBmp.width.toDouble()
                    y2 = x
                    if (keepAspect) y2 = 302.toDouble() * x / 480.toDouble()

                    hh = Math.round(bigBmp.height.toDouble() * offset - 0.5 * y2).toInt()
                    final_wd = x
                    final_ht = y2
                }
                else -> {
                    y2 = bigBmp.height.toDouble()
                    x = y2
                    if (keepAspect) x = 302.toDouble() * y2 / 480.toDouble()

                    ww = Math.round((1.0 - offset) * bigBmp.width - 0.5 * x).toInt()
                    final_wd = x
                    final_ht = y2
                }
            }

            // Clamp the origin first to zero, then back from the far edge, so the crop stays
            // inside bigBmp. createBitmap throws if the region runs past the bitmap.
            if (ww < 0)
                ww = 0
            if (hh < 0)
                hh = 0


            if (ww + final_wd > bigBmp.width) {
                ww = bigBmp.width - final_wd.toInt()
            }

            if (hh + final_ht > bigBmp.height) {
                hh = bigBmp.height - final_ht.toInt()
            }

            val resized = Bitmap.createBitmap(
                bigBmp,
                ww, hh,
                final_wd.toInt(),
                final_ht.toInt()
            )

            // The crop is taken before rotating, so ww and hh are in the unrotated frame.
            // Filtering smooths pixels at angles that aren't multiples of 90.
            val matrix = Matrix()
            matrix.postRotate(realAngle.toFloat())
            b = Bitmap.createBitmap(
                resized,
                0, 0,
                resized.width, resized.height,
                matrix, true
            )
            resized.recycle()
            bigBmp.recycle()
        } else {
            // With no frame data a plain gray 480 × 302 image stands in. That is the same ratio
            // the keepAspect crop produces.
            b = Bitmap.createBitmap(
                480,
                302,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(b)
            val rectP = Paint()
            rectP.color = Color.GRAY
            canvas.drawRect(0f, 0f, 480f, 302f, rectP)
        }
        if (frame.recognizeText) {
            val ocr = OcrEngine()
            ocr.results = ArrayList()
            ocr.pendingInput = null
            ocr.pendingOutput = null
            ocr.failed = false

            val context = frame.context
            var result: String? = null
            synchronized(ocr) {
                try {
                    var newModel = false

                    // The detector and recognizer are shared statics, built once and reused by
                    // later frames. The thread count is set after construction, so any interpreter that
                    // already exists is closed and rebuilt with the changed options.
                    if (OcrEngine.detector == null) {
                        val detector = TextDetector(context)
                        OcrEngine.detector = detector
                        // update the interpreter options and rebuild an existing interpreter with them
                        val options = detector.options
                        options.setNumThreads(4)
                        val interpreter = detector.interpreter
                        if (interpreter != null) {
                            interpreter.close()
                            detector.interpreter = org.tensorflow.lite.Interpreter(detector.model, options)
                        }
                        newModel = true
                    }

                    if (OcrEngine.recognizer == null) {
                        val recognizer = TextRecognizer(context)
                        OcrEngine.recognizer = recognizer
                        val options = recognizer.options
                        options.setNumThreads(4)
                        val interpreter = recognizer.interpreter
                        if (interpreter != null) {
                            interpreter.close()
                            recognizer.interpreter = org.tensorflow.lite.Interpreter(recognizer.model, options)
                        }
                        newModel = true
                    }

                    // prepare runs only when at least one model was just created.
                    if (newModel) {
                        OcrEngine.prepare(context)
                    }

                    // A failed recognition gets exactly one retry with freshly built models. A
                    // second failure reaches the outer catch, which leaves result null and sets
                    // failed.
                    try {
                        result = ocr.recognize(b)
                    } catch (e: Throwable) {
                        Log.i("Ocr", "runModel exception, retry prediction", e)
                        // In case of runModel exception in TFLite, re-initialize the TextDetector/TextRecognizer
                        // then retry prediction.
                        OcrEngine.detector = TextDetector(context)
                        OcrEngine.recognizer = TextRecognizer(context)
                        result = ocr.recognize(b)
                    }
                } catch (e: Throwable) {
                    SentryLogcatAdapter.e("Ocr", "unrecoverable exception on Ocr", e)
                    ocr.failed = true
                }
            }
            // The result and bitmap b are handed to the main thread. b is not recycled here.
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            handler.post(
                OcrResultCallback(
                    frame,
                    ocr.failed,
                    result,
                    ocr,
                    b
                )
            )
        } else {
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            handler.post(
                PostResultTask(
                    frame,
                    b,
                    18,
                    false
                )
            )
        }
    }

    override fun run() {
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
            6 -> {
                throw NullPointerException()
            }
            else -> {
                // Any other type is a frame worker that never returns. Exceptions and errors from
                // a frame are printed and the loop picks up the next frame.
                while (true) {
                    try {
                        while (true) {
                            processNextFrame()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var phase = 1

        @JvmField
        var lastSeed = 0
    }


}
