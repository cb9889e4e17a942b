package app.adapter

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.JsonWriter
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import callback.CardInputListener
import callback.DismissListener
import app.addcard.ServiceCallback
import callback.SearchListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.addCard.AddCardFragment
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.ui.renlaVanWallet.setting.SettingRamRialWalletFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import databinding.FragmentBuyChargeBinding
import databinding.FragmentPayInstallmentBinding
import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listener.CancelListener
import app.ui.input.ConfirmListener
import listener.DeactivationListener
import listener.RetryListener
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import util.ActivityUtils

/**
 * One object serves many callbacks. kind selects the branch, and target must have the type that
 * branch casts to; a mismatch fails with ClassCastException.
 */
class DispatchAdapter : CardInputListener, retrofit2.Callback<Any?>, retrofit2.Converter<okhttp3.ResponseBody, Any?>, F1.o_2, H1.e, DismissListener, SearchListener, S0.g,
    V.b_2, a3.a, ServiceCallback, ObjectConstructor<Any>, ConfirmListener, DeactivationListener,
    RetryListener, CancelListener, p1.i_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        kind = 5
        target = adapter
    }

    /**
     * Kinds not listed get an empty ArrayDeque, which release() relies on. Kind 10 leaves target
     * null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = ArrayList<Any?>()
            10 -> {}
            26 -> {
                val unit = TimeUnit.MINUTES
                val pool = okhttp3.ConnectionPool(5, 5, unit)
                target = pool
            }
            28 -> target = DispatchAdapter(23, GenericGF.MAXICODE_FIELD_64)
            else -> {
                J.q_2.a
                target = ArrayDeque<Any?>(0)
            }
        }
    }

    /**
     * Clears the item's references before returning it to the pool, so a pooled item keeps nothing
     * alive. Only valid for kinds whose target is the ArrayDeque.
     */
    @Synchronized
    fun release(item: l.c) {
        item.b = null
        item.c = null
        (target as ArrayDeque<Any?>).offer(item)
    }

    /**
     * Reads the defaultErrorCode attribute, then parses split-install-error children. An unknown
     * code name throws IllegalArgumentException, and a missing value is reported as "null".
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun a() {
        val parser = target as p1.b_2
        val xml: XmlPullParser = parser.a
        var index = 0
        while (index < xml.attributeCount) {
            if ("defaultErrorCode" == xml.getAttributeName(index)) {
                val attributeValue: String? = xml.getAttributeValue(index)
                val errorCode = o1.a.c.get(attributeValue) as Int?
                if (errorCode == null) {
                    val name = attributeValue.toString()
                    throw IllegalArgumentException(name + " is unknown error.")
                }
                parser.b.d = errorCode
            }
            index++
        }
        parser.a("split-install-error", c0.g(29, parser))
    }

    override fun b(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun onBack() {
        when (kind) {
            11 -> (target as PayByMPGFragment).findNavController().navigateUp()
            else -> (target as PayInstallmentFragment).findNavController().navigateUp()
        }
    }

    override fun onConfirm() {
        ActivityUtils.hideKeyboard((target as AddCardFragment).requireActivity())
    }

    /**
     * Kind 11 only records the flag. Other kinds resubmit the card info when a card is selected,
     * and need the binding to exist.
     */
    override fun onSaveCardChanged(checked: Boolean) {
        when (kind) {
            11 -> {
                val fragment = target as PayByMPGFragment
                fragment.viewModel.saveCard = checked
                val card = fragment.viewModel.selectedCard
            }
            else -> {
                val fragment = target as PayInstallmentFragment
                fragment.viewModel.saveCard = checked
                val card = fragment.viewModel.selectedCard
                if (card != null) {
                    val viewModel = fragment.viewModel
                    val fee = (fragment.binding!! as FragmentPayInstallmentBinding).feeView.fee
                    val expireDate = card.expireDate
                    val id = card.id
                    val cvv2 = (fragment.binding!! as FragmentPayInstallmentBinding).cvv2View.cvv2
                    val cardNumber = (fragment.binding!! as FragmentPayInstallmentBinding).cardNumberView.cardNumber
                    val pin = (fragment.binding!! as FragmentPayInstallmentBinding).pinView.pin
                    viewModel.submitCardInfo(CardInfoBody(fee, expireDate, id, cvv2, cardNumber, pin))
                }
            }
        }
    }

    /**
     * Deletes events older than the cutoff in one transaction and returns the row count. For
     * example, if store.d.e() is 100000 and store.f.d is 40000, rows with timestamp_ms below 60000
     * are removed.
     */
    override fun execute(): Any {
        val store = target as U.i_2
        val cutoff = store.d.e() - store.f.d
        val database: SQLiteDatabase = store.c()
        database.beginTransaction()
        val deleted: Int
        try {
            deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return deleted
    }

    override fun f(container: H1.u_2): Any? {
        return target
    }

    /**
     * Empty text shows the full list again. Otherwise the query goes through toEnglishNumbers and
     * is matched case-sensitively against alias or card number. Nothing is shown while cards is
     * null.
     */
    override fun onSearch(text: String) {
        val length = text.length
        val fragment = target as SelectCardFragment
        if (length == 0) {
            val cards = fragment.viewModel.cards
            if (cards != null) {
                SelectCardFragment.showCards(fragment, cards)
            }
        } else {
            val viewModel = fragment.viewModel
            val query = text.toEnglishNumbers()
            val cards = viewModel.cards
            val filtered: ArrayList<Card>?
            if (cards != null) {
                filtered = ArrayList()
                for (card in cards) {
                    if (!card.aliasName.contains(query, ignoreCase = false) &&
                        !card.cardNumber.contains(query, ignoreCase = false)
                    ) {
                        continue
                    }
                    filtered.add(card)
                }
            } else {
                filtered = null
            }
            if (filtered != null) {
                SelectCardFragment.showCards(fragment, filtered)
            }
        }
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    /**
     * Reads one JSON value from the response body with target's TypeAdapter. The body is always
     * closed, including when parsing fails.
     */
    override fun convert(value: okhttp3.ResponseBody): Any? {
        val body = value
        // The reader is cached on the body, so a later read reuses it instead of reopening the
        // source. The charset falls back to UTF-8 when the content type gives none.
        val reader = body.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = false
        try {
            val result = (target as TypeAdapter<*>).read(jsonReader)
            // Trailing content after the value is rejected, so "{}x" fails even though the adapter
            // read the object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    override fun i(list: List<*>?) {}

    /**
     * The layout is a square of the collapsed size on both sides.
     */
    override fun j(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    /**
     * The message is shown before going back, while the fragment is still attached.
     */
    override fun onDeactivated() {
        val fragment: Fragment = target as SettingRamRialWalletFragment
        val string = fragment.getString(R.string.deactive_rial_digital)
        fragment.message(string, duration = 0)
        (target as SettingRamRialWalletFragment).requireActivity().onBackPressed()
    }

    /**
     * Kind 2 completes the future with the whole response. Other kinds resume the continuation
     * with the body on success, or with a failure built from the response otherwise.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        when (kind) {
            2 -> (target as java.util.concurrent.CompletableFuture<Any?>).complete(response)
            else -> {
                val successful = response.isSuccessful
                val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
                if (successful) {
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure<Any?>(retrofit2.HttpException(response)))
                }
            }
        }
    }

    override fun m(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    /**
     * The beep plays only when its flag is set, checked under its lock. The result is then handed
     * on through j rather than handled here.
     */
    override fun n(result: a3.b_2) {
        (target as a3.k_2).b.c.g()
        val beep = (target as a3.k_2).i
        synchronized(beep) {
            if (beep.a) {
                beep.a()
            }
        }
        (target as a3.k_2).j.post(P2.b_2(1, this, result))
    }

    override fun onRetry() {
        (target as CydaviaFragment).viewModel.refresh()
    }

    override fun onDismiss() {
        when (kind) {
            1 -> (target as FastingFragment).findNavController().navigateUp()
            else -> (target as CardToCardFragment).findNavController().navigateUp()
        }
    }

    override fun onSuccessReplenishment() {
        ObmemexCardListFragment.reloadCards(target as ObmemexCardListFragment)
    }

    override fun onCancel() {}

    /**
     * Providers are tried in this fixed order and missing ones are skipped. The first success
     * wins. The first failure becomes the cause, and the cause stays null if none of these
     * providers is installed.
     */
    @Throws(GeneralSecurityException::class)
    override fun q(algorithm: String): Any? {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as F1.q_2).c(algorithm, provider)
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    override fun onFailure(call: retrofit2.Call<Any?>, error: Throwable) {
        when (kind) {
            2 -> (target as java.util.concurrent.CompletableFuture<Any?>).completeExceptionally(error)
            else -> {
                val failure = Result.failure<Any?>(error)
                (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(failure)
            }
        }
    }

    /**
     * Kind 17 allocates the class without running any constructor. Other kinds build an empty
     * EnumSet of the first type argument.
     */
    override fun construct(): Any {
        return when (kind) {
            17 -> {
                val type = target as Class<*>
                try {
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val type = target as Type
                // Only a parameterized type with a class as its first argument is accepted.
                // Anything else cannot name the enum type.
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                // The element class is erased at runtime, so any enum type argument works here.
                @Suppress("UNCHECKED_CAST")
                EnumSet.noneOf(elementType as Class<TimeUnit>)
            }
        }
    }

    /**
     * Appends one entry with the error's code and printed stack trace to the stored log. Any
     * Exception while loading, building or saving is swallowed and the method just returns.
     */
    fun recordException(error: Exception, code: Int) {
        val next = flowSeed + 35
        flowState = next % 128
        val branch = next % 2
        val store = target as W2.e
        val editor: W2.d_2
        try {
            editor = store.edit()
            try {
                // The path depends on the parity of flowSeed + 35. With flowSeed = 1 the sum is
                // 36, which is even, so the entry is recorded. The odd path loads the log, throws,
                // and the catch below swallows it.
                if (branch == 0) {
                    val key = editor.c().k()
                    val loadArgs = arrayOf<Any?>(store, key)
                    System.currentTimeMillis()
                    val log = loadLog(loadArgs)
                    val entries = log.c()
                    // Keeps at most the 20 newest entries.
                    while (entries.size >= 20) {
                        entries.removeAt(0)
                    }
                    val traceArgs = arrayOfNulls<Any>(3)
                    val codeArgs = arrayOfNulls<Any>(3)
                    val entry = W2.b_2()
                    codeArgs[0] = entry.c
                    val builder = codeArgs[0] as N2.y_2
                    val buffer = ByteArrayOutputStream()
                    val printer = PrintStream(buffer)
                    error.printStackTrace(printer)
                    printer.flush()
                    val entryState = W2.b_2.d
                    val low = entryState and 0x5b
                    val shifted = ((entryState xor 0x5b) or low) shl 1
                    val negated = -((entryState or 0x5b) and low.inv())
                    W2.b_2.e = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
                    codeArgs[1] = 1853176582
                    codeArgs[2] = code.toLong()
                    traceArgs[0] = builder
                    N2.y_2.o(codeArgs, -2040661997, 2040662010, 1853176582) as N2.n_2
                    val entryStep = W2.b_2.e
                    W2.b_2.d = S2.a.b((entryStep or 8) shl 1, entryStep xor 8, -1, 128)
                    entry.d(System.currentTimeMillis())
                    val trace = buffer.toByteArray()
                    val traceStep = W2.b_2.e
                    W2.b_2.d = (((traceStep or 0x11) shl 1) - (traceStep xor 0x11)) % 128
                    traceArgs[1] = 3191576
                    traceArgs[2] = trace
                    N2.y_2.o(traceArgs, 1039486999, -1039486977, 3191576) as N2.n_2
                    val finalStep = W2.b_2.d + 96
                    W2.b_2.e = (finalStep.inv() + (finalStep shl 1)) % 128
                    entries.add(entry)
                    // The updated log is stored before key and i() are applied to the editor.
                    storeLog(editor, log)
                    editor.k(key)
                    editor.i()
                } else {
                    val loadArgs = arrayOf<Any?>(store, editor.c().k())
                    System.currentTimeMillis()
                    loadLog(loadArgs).c()
                    throw NullPointerException()
                }
            } catch (failure: Throwable) {
                try {
                    editor.close()
                } catch (suppressed: Throwable) {
                    failure.addSuppressed(suppressed)
                }
                throw failure
            }
        } catch (e: Exception) {
            TextUtils.lastIndexOf("", '0', 0)
            return
        }
        val step = flowSeed + 111
        flowState = step % 128
        val closeBranch = step % 2
        try {
            if (closeBranch == 0) {
                editor.close()
                return
            }
            editor.close()
        } catch (e: Exception) {
            TextUtils.lastIndexOf("", '0', 0)
            return
        }
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            TextUtils.lastIndexOf("", '0', 0)
        }
    }

    /**
     * Posts one gzip-compressed JSON request and maps the outcome to a status. It returns 500 when
     * the connection cannot be opened and 400 when the body cannot be encoded or written. Any
     * other status is returned without a body, except 200, which is parsed for the next request
     * delay.
     */
    @Throws(IOException::class)
    fun send(request: i3.f): M.b_2 {
        val backend = target as M.c
        val url = request.d as URL
        com.bumptech.glide.c.j("CctTransportBackend", "Making request to: %s", url)
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.e_2
        connection.doOutput = true
        // Redirects are not followed here. For 301, 302 and 307 the Location header is returned to
        // the caller instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.f_2 as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            val outputStream = connection.outputStream
            try {
                val stream: OutputStream = GZIPOutputStream(outputStream)
                try {
                    val encoder = backend.a_2
                    val body = request.e_2 as N.i_2
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.d as K1.d_2
                    val jsonEncoder = K1.e(writer, config.a_2, config.b, config.c, config.d)
                    jsonEncoder.a(body)
                    jsonEncoder.f()
                    (jsonEncoder.c as JsonWriter).flush()
                } catch (failure: Throwable) {
                    try {
                        stream.close()
                    } catch (ignored: Throwable) {
                    }
                    throw failure
                }
                stream.close()
            } catch (failure: Throwable) {
                try {
                    outputStream.close()
                } catch (ignored: Throwable) {
                }
                throw failure
            }
            outputStream.close()
        } catch (e: ConnectException) {
            SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return M.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return M.b_2(500, null, 0L)
        } catch (e: J1.b_2) {
            SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return M.b_2(400, null, 0L)
        } catch (e: IOException) {
            SentryLogcatAdapter.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return M.b_2(400, null, 0L)
        }
        // Only failures while writing the body are mapped to 400 or 500. An IOException from
        // reading the response propagates to the caller.
        val responseCode = connection.responseCode
        val status = S2.a.g(responseCode, "Status Code: ")
        Log.i("TransportRuntime." + "CctTransportBackend", status)
        val contentType = "Content-Type: " + connection.getHeaderField("Content-Type")
        Log.i("TransportRuntime." + "CctTransportBackend", contentType)
        val contentEncoding = "Content-Encoding: " + connection.getHeaderField("Content-Encoding")
        Log.i("TransportRuntime." + "CctTransportBackend", contentEncoding)
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return M.b_2(responseCode, null, 0L)
            }
            val inputStream = connection.inputStream
            val result: M.b_2
            try {
                // The response is gunzipped only when the server reports gzip encoding. Otherwise
                // the raw stream is parsed.
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                try {
                    val nextRequestMillis = N.n_2.a(BufferedReader(InputStreamReader(stream))).a_2
                    result = M.b_2(responseCode, null, nextRequestMillis)
                } catch (failure: Throwable) {
                    try {
                        stream.close()
                    } catch (ignored: Throwable) {
                    }
                    throw failure
                }
                stream.close()
            } catch (failure: Throwable) {
                try {
                    inputStream.close()
                } catch (ignored: Throwable) {
                }
                throw failure
            }
            inputStream.close()
            return result
        }
        val location = connection.getHeaderField("Location")
        return M.b_2(responseCode, URL(location), 0L)
    }

    // Corrects the codewords from start in place; mode 1 or 2 takes only every other codeword.
    @Throws(ChecksumException::class)
    fun correctErrors(codewords: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int) {
        val total = dataCount + ecCount
        val divisor = if (mode == 0) 1 else 2
        val values = IntArray(total / divisor)
        for (index in 0 until total) {
            if (mode == 0 || index % 2 == mode - 1) {
                values[index / divisor] = codewords[index + start].toInt() and 0xff
            }
        }
        try {
            (target as DispatchAdapter).decode(ecCount / divisor, values)
        } catch (e: ReedSolomonException) {
            throw ChecksumException.getChecksumInstance()
        }
        for (index in 0 until dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index + start] = values[index / divisor].toByte()
            }
        }
    }

    // Reed-Solomon decoding of received in place, over the field held in target.
    @Throws(ReedSolomonException::class)
    fun decode(twoS: Int, received: IntArray) {
        ReedSolomonDecoder(target as GenericGF).decode(received, twoS)
    }

    fun setFeeLimits() {
        val fragment = target as BuyChargeFragment
        (fragment.binding!! as FragmentBuyChargeBinding).amountView.setMinFee(200000L)
        (fragment.binding!! as FragmentBuyChargeBinding).amountView.setMaxFee(100000000L)
    }

    companion object {
        // Counters stepped by the flattened control flow of the log storage methods.
        @JvmField
        var flowState = 0

        @JvmField
        var flowSeed = 1

        @JvmStatic
        fun storeLog(editor: W2.d_2, log: W2.c) {
            // The write happens on both paths. When the parity derived from W2.h.d is even, it
            // then throws NullPointerException to the caller.
            flowState = (flowSeed + 71) % 128
            val args = arrayOf<Any?>(
                N2.t_2.c(arrayOf<Any?>(log), -1594999657, 1594999676, System.currentTimeMillis().toInt()) as ByteArray
            )
            System.currentTimeMillis()
            val encoded = editor.q(P2.r_2.a(args, -1598814512, 1598814513) as ByteArray)
            val storage = editor.c()
            val seed = W2.h.d
            val low = seed and 0x2b
            val high = (seed xor 0x2b) or low
            val mixed = (low and high) + (high or low)
            W2.h.e = mixed % 128
            val branch = mixed % 2
            val builder = storage.c
            if (branch == 0) {
                N2.y_2.o(arrayOf<Any?>(builder, 1807849009, encoded), 1975870231, -1975870210, 1807849009) as N2.n_2
                throw NullPointerException()
            }
            N2.y_2.o(arrayOf<Any?>(builder, 1807849009, encoded), 1975870231, -1975870210, 1807849009) as N2.n_2
            flowState = (flowSeed + 41) % 128
        }

        /**
         * args holds the source and the key. A null key or no stored data yields a new, empty W2.c
         * instead of null.
         */
        @JvmStatic
        fun loadLog(args: Array<Any?>): W2.c {
            val source = args[0] as W2.i_2
            val key = args[1] as String?
            var log = W2.c()
            if (key != null) {
                flowSeed = (flowState + 125) % 128
                val data = source.d(key)
                if (data != null) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val rawArgs = arrayOf<Any?>(data)
                    System.currentTimeMillis()
                    // Stored bytes pass through P2.r_2.a before being decoded into log, which is
                    // the reverse of the order used in storeLog.
                    decodeArgs[0] = P2.r_2.a(rawArgs, 1291314521, -1291314521) as ByteArray
                    decodeArgs[1] = log
                    log = N2.t_2.c(decodeArgs, -1439478336, 1439478347, System.currentTimeMillis().toInt()) as N2.C_2 as W2.c
                    flowSeed = (flowState + 9) % 128
                }
            }
            return log
        }
    }
}
