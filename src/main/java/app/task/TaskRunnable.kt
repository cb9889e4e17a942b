/*
 * Runs a worker loop that takes camera frame requests from a shared queue, turns each frame's
 * bytes into an RGBA bitmap with RenderScript, crops a band around an offset fraction, rotates it,
 * and then either runs OCR on it or posts it back as it is. The queue is the object in factory,
 * guarded by this instance's monitor, and the loop waits on that monitor, so whatever adds
 * requests must add and call notify while holding the same lock. The OCR models are static fields
 * of OcrEngine, shared by every frame. Each finished bitmap and result is handed to the main
 * looper, so callbacks run on the UI thread.
 */
package app.task

import app.core.OcrEngine
import app.core.PostResultTask
import ocr.FrameRequest
import ocr.OcrResultCallback
import ocr.TextDetector
import ocr.TextRecognizer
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
import io.sentry.android.core.SentryLogcatAdapter
import java.util.ArrayList
import java.util.LinkedList

/**
 * Type selects the branch taken in run, and factory must hold a LinkedList of FrameRequest before
 * processNextFrame runs, since it is cast on every check and pop.
 */
class TaskRunnable @JvmOverloads constructor(val type: Int, var factory: Any? = null) : Runnable {

    /**
     * Blocks until a request is queued, builds the bitmap b from it, then posts exactly one result
     * callback for that frame.
     */
    fun processNextFrame() {
        // The size is checked again after every wakeup, because wait can return without a new
        // item; an interrupt is printed and the thread goes back to waiting.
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
        // When data is null, the frame skips conversion and gets a plain grey 480x302 bitmap
        // instead.
        if (data != null) {
            val w = frame.width
            val h = frame.height
            val angle = frame.rotation
            val offset = frame.offset
            val context = frame.context
            // When true, the crop's short side is scaled to 302/480 of the long side, so the
            // rotated result has the same 480:302 shape as the grey placeholder.
            val keepAspect = frame.recognizeText

            // A new RenderScript context and new allocations are made for each frame and destroyed
            // once the pixels are copied into bigBmp.
            val rs = RenderScript.create(context)

            val y = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
            val yuvType = Type.Builder(rs, Element.U8(rs)).setX(data.size)
            val `in` = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT)
            val rgbaType = Type.Builder(rs, Element.RGBA_8888(rs)).setX(w).setY(h)
            val out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT)

            `in`.copyFrom(data)

            y.setInput(`in`)
            y.forEach(out)

            val bigBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            out.copyTo(bigBmp)

            y.destroy()
            rs.destroy()
            `in`.destroy()
            out.destroy()

            var x: Double
            var y2: Double

            // Kotlin's % keeps the sign, so 450 becomes 90 but -90 stays -90 and falls into the
            // else branch.
            val realAngle = angle % 360

            var ww = 0
            var hh = 0

            var final_wd = 0.0
            var final_ht = 0.0

            // For 90 and else, the crop keeps the full height and cuts a vertical strip; for 0 and
            // 180, it keeps the full width and cuts a horizontal strip. Offset is the strip's
            // centre as a fraction, measured from the opposite edge for 180 and else. Example:
            // 640x480 at 0 degrees with keepAspect and offset 0.5 gives y2 = 640*302/480 ≈ 402.67
            // and hh = round(240 - 201.33) = 39.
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

            // Pulls a strip that starts before the image edge back to zero. Example: 640x480 at 0
            // degrees without keepAspect gives y2 = 640 and hh = round(240 - 320) = -80, which
            // becomes 0.
            if (ww < 0)
                ww = 0
            if (hh < 0)
                hh = 0


            if (ww + final_wd > bigBmp.width) {
                ww = bigBmp.width - final_wd.toInt()
            }

            // A strip taller than the image is cut to the full height, which then leaves hh at 0
            // in the check below.
            if (final_ht > bigBmp.height) {
                final_ht = bigBmp.height.toDouble()
            }

            // Moves the strip back up so that it ends at the bottom edge and stays inside the
            // bitmap.
            if (hh + final_ht > bigBmp.height) {
                hh = bigBmp.height - final_ht.toInt()
            }

            // The double sizes are truncated to ints here, so 402.67 becomes a 402-pixel-tall
            // crop.
            val resized = Bitmap.createBitmap(
                bigBmp,
                ww, hh,
                final_wd.toInt(),
                final_ht.toInt()
            )

            val matrix = Matrix()
            // Rotating a 90 or 270 degree strip turns its full-height side into the width, giving
            // the same landscape shape as the 0 and 180 crops.
            matrix.postRotate(realAngle.toFloat())
            b = Bitmap.createBitmap(
                resized,
                0, 0,
                resized.width, resized.height,
                matrix, true
            )
            // createBitmap can return its source unchanged when the transform leaves it as it is,
            // so resized is recycled only when it is a different object.
            if (b !== resized) resized.recycle()
            bigBmp.recycle()
        } else {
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
            // Each frame gets a new engine with its per-run fields reset, while the detector and
            // recognizer stay shared statics.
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

                    // prepare runs only in a call that has just built a detector or recognizer,
                    // not on frames that reuse them.
                    if (newModel) {
                        OcrEngine.prepare(context)
                    }

                    // One retry follows with new detector and recognizer instances; if that also
                    // throws, the outer catch marks the engine as failed.
                    try {
                        result = ocr.recognize(b)
                    } catch (e: Throwable) {
                        Log.i("Ocr", "runModel exception, retry prediction", e)
                        // In case of runModel exception in TFLite, re-initialize the TextDetector/TextRecognizer
                        // then retry prediction.
                        OcrEngine.detector?.interpreter?.close()
                        OcrEngine.detector = TextDetector(context)
                        OcrEngine.recognizer?.interpreter?.close()
                        OcrEngine.recognizer = TextRecognizer(context)
                        result = ocr.recognize(b)
                    }
                } catch (e: Throwable) {
                    SentryLogcatAdapter.e("Ocr", "unrecoverable exception on Ocr", e)
                    // A failed run still posts a callback, with failed set to true and result
                    // still null.
                    ocr.failed = true
                }
            }
            // The bitmap b is passed to the callback and not recycled here, so the callback
            // decides its lifetime.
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
            // Frames without text recognition post the bitmap straight back, with no OCR run.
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

    /**
     * Type 6 throws at once; any other type loops forever. The outer loop catches every Exception
     * and Error from a frame, prints it and starts the next frame, so the thread never stops on a
     * failure.
     */
    override fun run() {
        when (type) {
            // Types 0 to 5 and 7 to 11 are library tasks that no app code starts: they are in
            // TaskRunnableLibraryCases.kt, out of the build (README).
            6 -> {
                throw NullPointerException()
            }
            else -> {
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
