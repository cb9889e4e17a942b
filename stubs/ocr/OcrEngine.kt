package app.core

import android.content.Context
import android.graphics.Bitmap
import ocr.TextDetector
import ocr.TextRecognizer

/**
 * Stand-in for the card-scan library's recognition step (merged into the app under this name; the
 * library is not served), which runs the shared digit finder and recognizer over a cropped frame.
 * Their models and native runtime are not on this host (see TextDetector), so nothing is
 * recognized: [recognize] finds no digits and answers null. Only the members TaskRunnable uses.
 */
class OcrEngine {
    var results: MutableList<Any>? = null
    var pendingInput: Any? = null
    var pendingOutput: Any? = null
    var failed = false

    /** The card number read from [bitmap]; null, as no model runs here to find digits. */
    fun recognize(bitmap: Bitmap): String? = null

    companion object {
        @JvmField
        var detector: TextDetector? = null

        @JvmField
        var recognizer: TextRecognizer? = null

        /** Readies newly built models for a first run; with no model loaded there is nothing to ready. */
        @JvmStatic
        fun prepare(context: Context) {
        }
    }
}
