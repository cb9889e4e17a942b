package ocr

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the card-scan library's frame request (merged into the app under this name; the
 * library is not served): one camera preview frame that the scan activity queues for the frame
 * worker (TaskRunnable). Only the members the callers use.
 *
 * The eight-argument form is a frame to read text from (recognizeText); the form with the extra int
 * is a frame for the other mode, which TaskRunnable hands on without recognition. The float is the
 * place of the crop centre along the cut side, which TaskRunnable reads as offset.
 */
class FrameRequest private constructor(
    val data: ByteArray?,
    val width: Int,
    val height: Int,
    val imageFormat: Int,
    val rotation: Int,
    val activity: Activity,
    val context: Context,
    val offset: Double,
    val recognizeText: Boolean
) {
    constructor(
        data: ByteArray?, width: Int, height: Int, imageFormat: Int, rotation: Int, activity: Activity,
        context: Context, offset: Float
    ) : this(data, width, height, imageFormat, rotation, activity, context, offset.toDouble(), true)

    constructor(
        data: ByteArray?, width: Int, height: Int, imageFormat: Int, rotation: Int, activity: Activity,
        context: Context, offset: Float, mode: Int
    ) : this(data, width, height, imageFormat, rotation, activity, context, offset.toDouble(), false)
}
