package ocr

import android.content.Context
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer

// Stand-ins for the card-scan library's model-driven digit finder (TextDetector) and digit
// recognizer (TextRecognizer), merged into the app under these names; the library is not served.
// Each would load its .tflite model from the app's assets into a TensorFlow Lite interpreter: the
// models are not in the tree and TensorFlow Lite's native runtime does not load on this host, so no
// model is loaded and interpreter stays null (model is then never read). Only the members
// TaskRunnable uses; the options are TensorFlow Lite's own.

/** The digit finder: where on the card the digits are. */
class TextDetector(context: Context) {
    val options = Interpreter.Options()
    var interpreter: Interpreter? = null
    lateinit var model: ByteBuffer
}

/** The digit recognizer: which digits the found boxes hold. */
class TextRecognizer(context: Context) {
    val options = Interpreter.Options()
    var interpreter: Interpreter? = null
    lateinit var model: ByteBuffer
}
