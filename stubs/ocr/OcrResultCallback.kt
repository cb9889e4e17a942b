package ocr

import android.graphics.Bitmap
import app.core.OcrEngine

/**
 * Stand-in for the card-scan library's result task (merged into the app under this name; the
 * library is not served) that TaskRunnable posts to the main thread with a frame's recognition:
 * it hands the result to the scan activity that queued the frame. That receiver is the concrete
 * scanner, which the tree does not hold (BaseCameraActivity is abstract and declares none), and
 * the recognizer here finds no digits, so there is nothing to hand on.
 */
class OcrResultCallback(
    val frame: FrameRequest,
    val failed: Boolean,
    val result: String?,
    val ocr: OcrEngine,
    val bitmap: Bitmap
) : Runnable {
    override fun run() {
    }
}
