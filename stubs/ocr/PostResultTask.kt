package app.core

import android.graphics.Bitmap
import ocr.FrameRequest

/**
 * Stand-in for the card-scan library's task (merged into the app under this name; the library is
 * not served) that TaskRunnable posts to the main thread with a frame taken without text
 * recognition, for the concrete scan activity; the tree holds no such activity, so it hands
 * nothing on. Only the constructor TaskRunnable calls.
 */
class PostResultTask(
    val frame: FrameRequest,
    val bitmap: Bitmap,
    val kind: Int,
    val flag: Boolean
) : Runnable {
    override fun run() {
    }
}
