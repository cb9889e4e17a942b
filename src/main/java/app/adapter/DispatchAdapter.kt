/*
 * Routes many unrelated callbacks through one object: the kind number picks the behavior, and the
 * target field holds the object each method works on. Results from Retrofit go to a
 * CompletableFuture or a coroutine continuation, and response bodies are parsed by a Gson
 * TypeAdapter kept in target. Other members build Gson instances, look up a security provider for
 * an EngineWrapper, correct codewords with Reed-Solomon, and forward UI events to card, payment
 * and wallet fragments. Each method casts target to the type it expects, so an instance must be
 * built with the kind and target that suit the methods later called on it. A mismatch fails with
 * ClassCastException.
 */
package app.adapter

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.JsonWriter
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.addcard.DialogCallback
import app.addcard.NavigationCallback
import app.addcard.ServiceCallback
import app.ui.input.LifecycleListener
import com.google.crypto.tink.subtle.EngineWrapper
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
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.evdaza.refahplus.utils.hideKeyboard

/**
 * One class implements every callback interface, so a single instance can be passed wherever any
 * of them is needed, and kind and target decide which implementation actually runs.
 */
class DispatchAdapter : NavigationCallback, retrofit2.Callback<Any?>, retrofit2.Converter<okhttp3.ResponseBody, Any?>, DialogCallback,
    ServiceCallback, ObjectConstructor<Any>, LifecycleListener {

    /**
     * Set once at construction. Methods with two variants compare it against one fixed value, such
     * as 1, 2, 11 or 17, and send every other value to the default branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the methods act on: a fragment, future, continuation, adapter, type or
     * field. Its runtime type must match what the called method casts it to.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always sets kind 5 and keeps the adapter, which convert later reads with.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        kind = 5
        target = adapter
    }

    /**
     * Picks a default target from kind alone. Kind 10 leaves target null, and kinds without a
     * listed case get an empty ArrayDeque.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = ArrayList<Any?>()
            10 -> {}
            26 -> {
                val unit = TimeUnit.MINUTES
                // An OkHttp pool that keeps at most 5 idle connections, each evicted after 5
                // minutes idle.
                val pool = okhttp3.ConnectionPool(5, 5, unit)
                target = pool
            }
            // Nests a kind-23 instance over the MaxiCode field, so correctErrors can call decode
            // on it, and decode reads that inner target as the GenericGF.
            28 -> target = DispatchAdapter(23, GenericGF.MAXICODE_FIELD_64)
            else -> {
                target = ArrayDeque<Any?>(0)
            }
        }
    }

    /**
     * Kind 11 pops the MPG payment fragment's back stack, and any other kind pops the installment
     * payment fragment's.
     */
    override fun navigateUp() {
        when (kind) {
            11 -> (target as PayByMPGFragment).findNavController().navigateUp()
            else -> (target as PayInstallmentFragment).findNavController().navigateUp()
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the add-card fragment's activity.
     */
    fun onConfirm() {
        (target as AddCardFragment).requireActivity().let { it.hideKeyboard(it.currentFocus) }
    }

    /**
     * The loaded flag is stored on the view model first, before any submission is attempted.
     */
    override fun submitCardInfo(checked: Boolean) {
        when (kind) {
            11 -> {
                val fragment = target as PayByMPGFragment
                fragment.viewModel.isCardInfoLoaded = checked
                val card = fragment.viewModel.selectedCard
            }
            else -> {
                val fragment = target as PayInstallmentFragment
                fragment.viewModel.isCardInfoLoaded = checked
                val card = fragment.viewModel.selectedCard
                // With no selected card nothing is submitted, but the flag above stays set.
                if (card != null) {
                    val viewModel = fragment.viewModel
                    val fee = (fragment.binding as FragmentPayInstallmentBinding).currencyInput.fee
                    val expireDate = card.expireDate
                    val id = card.id
                    val cvv2 = (fragment.binding as FragmentPayInstallmentBinding).cvvInput.cvv2
                    val cardNumber = (fragment.binding as FragmentPayInstallmentBinding).cardInput.getCardNumber()
                    val pin = (fragment.binding as FragmentPayInstallmentBinding).dpinInput.pin
                    // The body combines the fee, CVV2, card number and PIN typed into the screen
                    // with the stored expiry date and id of the selected card.
                    viewModel.submitTransfer(CardInfoBody(fee, expireDate, id, cvv2, cardNumber, pin))
                }
            }
        }
    }

    /**
     * Empty text rebinds the full list, and any other text binds only the matching cards.
     */
    fun onSearch(text: String, cards: List<Card>?) {
        val length = text.length
        val fragment = target as SelectCardFragment
        if (length == 0) {
            if (cards != null) {
                fragment.bindCards(cards)
            }
        } else {
            val viewModel = fragment.viewModel
            // Digits are normalized first, so a query typed in another numeral script can still
            // match stored numbers.
            val query = text.toEnglishNumbers()
            val filtered: ArrayList<Card>?
            if (cards != null) {
                filtered = ArrayList()
                // A card is kept when its alias or its number contains the query, case-sensitive.
                // For example, query "6037" keeps a card whose number contains 6037 and drops one
                // where neither field does.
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
            // With null cards nothing is bound, and the list already on screen stays.
            if (filtered != null) {
                fragment.bindCards(filtered)
            }
        }
    }

    /**
     * Parses the whole body as one value with the adapter in target, in strict, non-lenient mode.
     */
    override fun convert(value: okhttp3.ResponseBody): Any? {
        val body = value
        val reader = body.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = false
        try {
            val result = (target as TypeAdapter<*>).read(jsonReader)
            // Any token after the first value, such as a second JSON object, makes the conversion
            // fail instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    fun i(list: List<*>?) {}

    /**
     * Shows the deactivation message, then leaves the wallet settings screen by a back press.
     */
    fun onDeactivated() {
        val fragment: Fragment = target as SettingRamRialWalletFragment
        val string = fragment.getString(R.string.deactive_rial_digital)
        fragment.message(string, duration = 0)
        (target as SettingRamRialWalletFragment).requireActivity().onBackPressed()
    }

    /**
     * Kind 2 completes the future with the whole Response whatever its status, leaving status
     * checks to whoever reads the future.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        when (kind) {
            2 -> (target as java.util.concurrent.CompletableFuture<Any?>).complete(response)
            else -> {
                val successful = response.isSuccessful
                val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
                // Otherwise a successful response resumes with its body, which may be null. Any
                // other status resumes with an HttpException carrying the response.
                if (successful) {
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure<Any?>(retrofit2.HttpException(response)))
                }
            }
        }
    }

    /**
     * Asks the fragment's view model for a new token.
     */
    fun onRetry() {
        (target as CydaviaFragment).viewModel.requestToken()
    }

    /**
     * Kind 1 leaves the fasting screen, and every other kind leaves the card-to-card screen.
     */
    override fun onDismiss() {
        when (kind) {
            1 -> (target as FastingFragment).findNavController().navigateUp()
            else -> (target as CardToCardFragment).findNavController().navigateUp()
        }
    }

    /**
     * Reloads the card list after a successful top-up.
     */
    override fun onSuccessReplenishment() {
        ObmemexCardListFragment.reloadCards(target as ObmemexCardListFragment)
    }

    /**
     * Returns an engine instance for algorithm from the first of the three named providers that is
     * installed and can supply it.
     */
    @Throws(GeneralSecurityException::class)
    fun q(algorithm: String): Any? {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            // A provider that is not installed comes back null and is skipped, so the fixed order
            // holds among those present.
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as EngineWrapper<*>).getInstance(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause. If no provider is installed, the
                // exception thrown below has a null cause.
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    /**
     * Kind 2 fails the future with error. Other kinds resume the coroutine with it, so the
     * suspended caller sees it thrown.
     */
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
     * Kind 17 allocates an object of the class in target without running any constructor. Other
     * kinds build an empty EnumSet from the parameterized type in target.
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
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                // Only the first type argument is used. For EnumSet<TimeUnit> it is TimeUnit's
                // class, and a wildcard or type-variable argument is rejected below.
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

    // Corrects the codewords from start in place; mode 1 or 2 takes only every other codeword.
    @Throws(ChecksumException::class)
    fun correctErrors(codewords: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int) {
        // Example: dataCount 10, ecCount 10 and mode 1 give a total of 20 and a divisor of 2.
        // Positions 0, 2, up to 18 fill values[0..9], and decode is told of 5 error-correction
        // symbols.
        val total = dataCount + ecCount
        val divisor = if (mode == 0) 1 else 2
        val values = IntArray(total / divisor)
        for (index in 0 until total) {
            // Mode 1 takes even indices and mode 2 odd ones, each stored at index / divisor.
            // Masking with 0xff keeps every byte in 0..255.
            if (mode == 0 || index % 2 == mode - 1) {
                values[index / divisor] = codewords[index + start].toInt() and 0xff
            }
        }
        try {
            (target as DispatchAdapter).decode(ecCount / divisor, values)
        } catch (e: ReedSolomonException) {
            // A decoding failure, meaning more errors than can be corrected, is reported as a
            // checksum failure.
            throw ChecksumException.getChecksumInstance()
        }
        // Only data positions are written back, so corrected error-correction codewords stay
        // unchanged in the array. In mode 1 with dataCount 10, positions 0, 2, 4, 6 and 8 receive
        // values[0..4].
        for (index in 0 until dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index + start] = values[index / divisor].toByte()
            }
        }
    }

    // Reed-Solomon decoding of received in place, over the field held in target.
    @Throws(ReedSolomonException::class)
    fun decode(twoS: Int, received: IntArray) {
        // twoS is the number of error-correction symbols. received is overwritten with corrected
        // values, or a ReedSolomonException is thrown.
        ReedSolomonDecoder(target as GenericGF).decode(received, twoS)
    }

    /**
     * The same minimum and maximum fee are set whatever operator is passed.
     */
    override fun setFeeLimits(operator: Int) {
        val fragment = target as BuyChargeFragment
        (fragment.binding as FragmentBuyChargeBinding).currencyInput.minFee = 200000L
        (fragment.binding as FragmentBuyChargeBinding).currencyInput.maxFee = 100000000L
    }

    companion object {
        // Counters stepped by the flattened control flow of the log storage methods.
        @JvmField
        var flowState = 0

        @JvmField
        var flowSeed = 1

    }
}
