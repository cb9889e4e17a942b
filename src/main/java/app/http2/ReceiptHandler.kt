/*
 * Gathers several unrelated jobs behind one object whose single target field each method casts to
 * the type it needs. Target is a TransactionDetailsDialog for sharing a receipt as text or as a
 * screenshot, a ChangeLanguageDialog for restarting the app, an InputStream for reading and
 * skipping bytes, and a Glide ArrayPool for writing a stream to a file. The constructor fixes
 * target, so callers must only call the methods that match the object they passed. Any other call
 * ends in ClassCastException.
 */
package app.http2

import app.addcard.ChangeLanguageDialog
import app.addcard.IntegrityException
import app.addcard.TransactionDetailsDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Intent
import android.util.Log
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.utils.IBottomSheetCallback
import com.evdaza.refahplus.utils.getDecimalFormattedStringWithRial
import com.evdaza.refahplus.utils.getScreenShot
import com.evdaza.refahplus.utils.shareFile
import com.evdaza.refahplus.utils.shareText
import com.evdaza.refahplus.utils.toCardFormatWithStarReverse
import com.evdaza.refahplus.utils.toPersianNumbers
import com.evdaza.refahplus.utils.utcToFormat
import com.evdaza.refahplus.utils.utcToPersianFormat
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class ReceiptHandler : Encoder<Any>, IBottomSheetCallback, IntegrityException {

    val target: Any
    constructor(obj: Any) {
        this.target = obj
    }

    // Holds a map sized for 30 entries when i is 5, otherwise an empty set.
    constructor(i: Int) {
        // For 5, the initial capacity is 30 / 0.75 + 1 = 41. That lets 30 entries fit under the
        // default 0.75 load factor without a resize.
        this.target = when (i) {
            5 -> LinkedHashMap<Any, Any>((30 / 0.75f + 1.0f).toInt())
            else -> LinkedHashSet<Any>()
        }
    }

    /**
     * Builds the receipt line by line from the dialog's transaction and passes it to shareText.
     * The destination line appears only for CardToCard, the mobile line only for BuyCharge and the
     * tracking line only when traceNo is non-empty. The final date line has no trailing newline.
     */
    override fun shareReceipt() {
        val transactionReceipt = StringBuilder().apply {
            val dialog0 = target as TransactionDetailsDialog
            val transaction = dialog0.transaction
            append(dialog0.getString(transaction.getTitleByType()))
            append("\n")

            val sourceLabel = dialog0.getString(R.string.source_card)
            val formattedSourceCard =
                transaction.sourceCard?.replace("-", "")?.toPersianNumbers()?.toCardFormatWithStarReverse()
            append("$sourceLabel: $formattedSourceCard")
            append("\n")

            if (transaction.getTransactionEnum() == Transaction.TransactionType.CardToCard) {
                val destinationLabel = dialog0.getString(R.string.destination_card)
                val formattedDestinationCard =
                    transaction.destinationCard?.replace("-", "")?.toPersianNumbers()?.toCardFormatWithStarReverse()
                append("$destinationLabel: $formattedDestinationCard")
                append("\n")

            } else if (transaction.getTransactionEnum() == Transaction.TransactionType.BuyCharge) {
                val mobileNumberArg = dialog0.getString(R.string.mobile_number)
                append("$mobileNumberArg: ${transaction.mobileNumber}")
                append("\n")

            }

            val transactionTypeArg = dialog0.getString(R.string.transaction_type)
            val transactionTitle = dialog0.getString(transaction.getTitleByType())
            append("$transactionTypeArg: $transactionTitle")
            append("\n")

            val amountArg = dialog0.getString(R.string.amount)
            val formattedAmount = transaction.amount.toString().getDecimalFormattedStringWithRial()
            append("$amountArg: $formattedAmount")
            append("\n")

            if (!transaction.traceNo.isNullOrEmpty()) {
                val trackingIdArg = dialog0.getString(R.string.tracking_id)
                append("$trackingIdArg: ${transaction.traceNo}")
                append("\n")
            }

            // Only a default locale whose language is fa gets the Persian date format, and every
            // other language uses utcToFormat.
            val formattedDateTime = if (Locale.getDefault().language == "fa") {
                transaction.regDateTime.toString().utcToPersianFormat()
            } else {
                transaction.regDateTime.toString().utcToFormat()
            }
            val dateTimeKey = dialog0.getString(R.string.date_and_time)
            append("$dateTimeKey: $formattedDateTime")
        }

        val tdd = target as TransactionDetailsDialog
        tdd.requireContext().shareText(transactionReceipt.toString())
    }

    /**
     * The action button is hidden so it stays out of the captured image. It is shown again whether
     * or not getScreenShot returned a file. The file name carries the current time in
     * milliseconds.
     */
    override fun shareScreenshot() {
        val tdd = target as TransactionDetailsDialog
        tdd.binding.actionButton.visibility = View.GONE
        val destFile = tdd.getScreenShot(
            tdd.binding.root,
            "transfer_${System.currentTimeMillis()}.jpg"
        )
        if (destFile != null)
            tdd.shareFile(
                destFile,
                tdd.requireContext().getString(R.string.share_receipt)
            )
        tdd.binding.actionButton.visibility = View.VISIBLE
    }

    /**
     * Combines two bytes into a big-endian 16-bit value. The left call runs first, so bytes 0x12
     * then 0x34 give 0x1234 (4660).
     */
    fun c(): Int = (e().toInt() shl 0x8) or e().toInt()

    /**
     * Returns the next byte as 0 to 255, and end of stream (-1) raises EOFException.
     */
    fun e(): Short {
        val ch = (target as InputStream).read()
        if (ch == -1) throw EOFException()
        return ch.toShort()
    }

    /**
     * Reads into buf from index 0 until count bytes arrive or the stream ends, and returns the
     * number read. For example, count 10 with 6 bytes left returns 6. EOFException comes only when
     * the stream ends before any byte is read, and count 0 returns 0 without reading.
     */
    fun f(count: Int, buf: ByteArray?): Int {
        var remaining = count
        var offset: Int
        var bytesRead = 0
        var b = 0
        while (remaining > 0) {
            b = (target as InputStream).read(buf, bytesRead, remaining)
            if (b == -1) break
            offset = bytesRead + b
            remaining = count - offset
            bytesRead = offset
        }

        if (bytesRead == 0 && b == -1)
            throw EOFException()

        return bytesRead
    }

    /**
     * Copies the input stream into file through a 64 KiB buffer borrowed from the pool. Any
     * IOException is logged at debug level and the method returns false. The finally block closes
     * the stream on the failure path and always puts the buffer back in the pool.
     */
    override fun encode(obj: Any, file: File, options: Options): Boolean {
        var os: OutputStream? = null
        val data = obj as InputStream
        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        return try {
            os = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            var len: Int
            while ((data.read(buffer).also { len = it }) != -1) {
                os.write(buffer, 0, len)
            }

            os.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3))
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            false
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (_: IOException) {
                }
            }
            pool.put(buffer)
        }
    }

    override fun onNegativeClick(dialog: BottomSheetDialog) {}

    /**
     * Relaunches the app's launcher activity as a new task that clears the old one, then ends the
     * process with status 0. If the package has no launch intent, the !! throws
     * NullPointerException.
     */
    override fun onPositiveClick(dialog: BottomSheetDialog) {
        with(target as ChangeLanguageDialog) {
            val packageManager = requireContext().packageManager
            val intent = packageManager.getLaunchIntentForPackage(requireContext().packageName)!!
            val componentName = intent.component
            val restartIntent = Intent.makeRestartActivityTask(componentName)
            restartIntent.setPackage(requireContext().packageName)
            requireContext().startActivity(restartIntent)
            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * Skips up to byteCount bytes and returns how many were actually skipped, or 0 for a negative
     * count. When skip moves nothing, a single read tells a stalled stream apart from its end. For
     * example, asking for 100 with 40 bytes left returns 40.
     */
    fun skip(byteCount: Long): Long {
        var result = byteCount
        when {
            result < 0L -> return 0L
            else -> {
                var bytesRemaining = result
                while (bytesRemaining > 0L) {
                    val skipped = (target as InputStream).skip(bytesRemaining)
                    if (skipped > 0L) {
                        bytesRemaining -= skipped
                        continue
                    }
                    if ((target as InputStream).read() == -1)
                        break

                    bytesRemaining--
                }
                result -= bytesRemaining
            }
        }
        return result
    }
}
