package app.security

import F1.o_2
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import api.ApiService
import app.security.k_2
import app.security.l_2
import app.security.m_2
import app.security.n_2
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.ui.more.MoreFragment
import app.network.call.FetchRequest
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.util.QLog
import databinding.FragmentFastingBinding
import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Optional
import java.util.Scanner
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.NoSuchPaddingException
import listener.ActionListener
import listener.NavigationListener
import listener.SubmitListener
import m1.v_2
import n1.s_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import repository.CardLoader
import util.ActivityUtils
import app.addcard.O_2
import app.addcard.X_2

/**
 * Each interface method reads target as the type it needs, so an instance only works for the
 * methods that match the kind and target it was built with; any other call throws
 * ClassCastException.
 */
class RootDetector constructor(
    val kind: Int,
    var target: Any?
) : v3.c, retrofit2.CallAdapter<Any?, Any?>, retrofit2.Callback<Any?>, retrofit2.Converter<okhttp3.ResponseBody, Any?>, o_2, OnApplyWindowInsetsListener, I0.a, v3.n_2, X_2, NavigationListener,
    ActionListener, SubmitListener, l1.f, s_2, O_2, p1.i_2 {

    constructor(kind: Int) : this(kind, null)

    constructor() : this(27, HashSet<m1.f>())

    constructor(context: Context) : this(0, context.applicationContext)

    override fun a_3(): Any? {
        val context = (target as m1.i_2).d.a
        return v_2(context)
    }

    override fun close() {
        val fragment = target as FastingFragment
        fragment.findNavController()
            .navigateUp()
    }

    override fun finishSetup() {
        val fragment = target as PayInstallmentFragment
        ActivityUtils.finishSetup(fragment.requireActivity())
    }

    override fun submitCardInfo(isChecked: Boolean) {
        val fragment = target as FastingFragment
        // The checkbox state is stored even when no card is selected, but nothing is submitted
        // then.
        fragment.viewModel.isChecked = isChecked
        val card: Card? = fragment.viewModel.selectedCard
        if (card != null) {
            val viewModel = fragment.viewModel
            // binding!! throws if the fragment's view has already been destroyed.
            val fee = (fragment.binding!! as FragmentFastingBinding).feeView.fee
            val expireDate = card.expireDate
            val id = card.id
            val cvv2 = (fragment.binding!! as FragmentFastingBinding).cvv2View.cvv2
            val selectedId = (fragment.binding!! as FragmentFastingBinding).selectorView.selectedId
            val pin = (fragment.binding!! as FragmentFastingBinding).pinView.pin
            viewModel.submitCardInfo(CardInfoBody(fee, expireDate, id, cvv2, selectedId, pin))
        }
    }

    override fun responseType(): Type {
        return target as Type
    }

    override fun g(source: l1.g?, file: File, isEventDir: Boolean) {
        val fileCache = target as F1.f
        (fileCache.e_2 as HashSet<File>).add(file)
        // The file is always recorded; only a non-event directory clears the flag.
        if (!isEventDir) {
            (fileCache.f as AtomicBoolean).set(false)
        }
    }

    override fun convert(value: okhttp3.ResponseBody): Any? {
        val body = value
        // The delegate may return null, so the result is wrapped instead of passed through.
        return Optional.ofNullable((target as retrofit2.Converter<okhttp3.ResponseBody, Any?>).convert(body))
    }

    override fun goBack() {
        // Kind 9 closes the login screen; every other kind assumes a CydaviaFragment target.
        when (kind) {
            9 -> (target as LoginActivity).finish()
            else -> {
                val fragment = target as CydaviaFragment
                fragment.findNavController()
                    .navigateUp()
            }
        }
    }

    override fun uploadToken() {
        val viewModel = (target as MoreFragment).viewModel
        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken
        // No logout request is sent when no token is stored.
        if (evdazaPluseToken != null) {
            val repository = viewModel.baseRepository
            // The result reaches LogoutJob through the view model's state (StateCollector 4).
            repository.launchRequest(viewModel.viewModelScope, viewModel.state) {
                FetchRequest(repository, evdazaPluseToken)()
            }
        }
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val isSuccessful = response.isSuccessful
        val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
        if (isSuccessful) {
            val body = response.body()
            // A successful response with no body resumes the continuation with a failure naming
            // the ApiService method, since that method declared a non-null body type.
            if (body == null) {
                val request = call.request()
                // The request must carry a u_2 tag; the !! throws if it is absent.
                val invocation = retrofit2.Invocation::class.java.cast(request.tag(retrofit2.Invocation::class.java))!!
                continuation.resumeWith(
                    Result.failure<Any?>(
                        KotlinNullPointerException(
                            "Response from " + ApiService::class.java.name + "." +
                                invocation.method().name + " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            // A non-successful response resumes with a failure built from the whole response.
            continuation.resumeWith(Result.failure<Any?>(retrofit2.HttpException(response)))
        }
    }

    fun containsRootApp(packages: ArrayList<String>): Boolean {
        val packageManager = (target as Activity).packageManager
        var found = false
        for (packageName in packages) {
            try {
                packageManager.getPackageInfo(packageName, 0)
                // A lookup that does not throw means the package is installed; the loop keeps
                // going so every installed match is logged.
                QLog.e("$packageName ROOT management app detected!")
                found = true
            } catch (e: PackageManager.NameNotFoundException) {
                // do nothing!
            }
        }
        return found
    }

    /**
     * Runs the root checks in turn: known root and dangerous apps, su binary, system properties,
     * rw mounts of system paths, test-keys build, `which su`, the native check and the magisk binary.
     */
    fun isRooted(): Boolean {
        return RootBeer(target as Activity).isRooted()
    }

    override fun refresh() {
        when (kind) {
            18 -> {
                val fragment = target as SelectCardFragment
                CardLoader.loadCards(fragment.viewModel, 2)
            }
            else -> {
                val fragment = target as TransactionsFragment
                fragment.viewModel.loadTransactions()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as H0.p_2
        val oldCallback = dialog.j
        // The previous callback is removed first so repeated inset passes never leave stale
        // callbacks registered.
        if (oldCallback != null) {
            dialog.c.Y.remove(oldCallback)
        }
        if (insets != null) {
            val newCallback = H0.o_2(dialog.f, insets)
            dialog.j = newCallback
            newCallback.e(dialog.window)
            val behavior = dialog.c
            val callback = dialog.j
            val callbacks = behavior.Y
            // Guards against adding the same callback twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
        return insets
    }

    override fun onDismiss() {
        val fragment = target as BillPayFragment
        fragment.findNavController()
            .navigateUp()
    }

    override fun navigateToSelectCard() {
        val fragment = target as PayInstallmentFragment
        fragment.findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_to_selectDestinationCardFragment))
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun q(algorithm: String): Any? {
        return (target as F1.q_2).c(algorithm, null)
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(failure)
    }

    override fun adapt(call: retrofit2.Call<Any?>): Any? {
        val future = java.util.concurrent.CompletableFuture<Any?>()
        call.enqueue(b0.i_2(2, future))
        return future
    }

    /**
     * Synchronized on this instance so concurrent updates notify the listener set one at a time.
     */
    @Synchronized
    fun notifyListeners(state: Any?) {
        for (listener in target as HashSet<m1.f>) {
            listener.onStateUpdate(state)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun a() {
        var module: String? = null
        var errorCode: String? = null
        val splitInstallError = target as p1.b_2
        val parser = splitInstallError.a
        for (i in 0 until parser.attributeCount) {
            if ("module" == parser.getAttributeName(i)) {
                module = parser.getAttributeValue(i)
            }
            if ("errorCode" == parser.getAttributeName(i)) {
                errorCode = parser.getAttributeValue(i)
            }
        }
        // Both attributes are required; a missing one fails the whole parse.
        if (module == null || errorCode == null) {
            throw XmlPullParserException(
                "'split-install-error' element does not contain 'module'/'errorCode' attributes.",
                parser,
                null
            )
        }
        // An errorCode name absent from o1.a.c is rejected instead of being stored.
        val code = o1.a.c[errorCode] as Int?
            ?: throw IllegalArgumentException("$errorCode is unknown error.")
        // The per-module map must be set before parsing starts, otherwise this throws.
        val codeByModule = splitInstallError.b.e_2 as MutableMap<String, Int>?
            ?: throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
        codeByModule[module] = code

        // Skips to the next end tag, which closes this element only while it has no child
        // elements.
        while (parser.next() != XmlPullParser.END_TAG) {
            // no-op
        }
    }

    companion object {
        @JvmField
        var instance: RootDetector? = null

        @JvmStatic
        fun isBinaryPresent(binaryName: String): Boolean {
            val paths = l4.a.a()
            var found = false
            for (dir in paths) {
                val path = dir + binaryName
                if (File(dir, binaryName).exists()) {
                    QLog.v("$path binary detected!")
                    found = true
                }
            }
            return found
        }

        @JvmStatic
        fun getInstance(context: Context): RootDetector {
            // Both the singleton and n_2.c are created only once; later calls keep the first
            // application context and only log a warning for n_2.
            f0.s_2.d(context)
            synchronized(RootDetector::class.java) {
                if (instance == null) {
                    synchronized(n_2::class.java) {
                        if (n_2.c == null) {
                            n_2.c = context.applicationContext
                        } else {
                            SentryLogcatAdapter.w(
                                "GoogleCertificates",
                                "GoogleCertificates has been initialized already"
                            )
                        }
                    }
                    instance = RootDetector(context)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun matchSignature(packageInfo: PackageInfo, vararg knownSignatures: k_2): k_2? {
            val signatures = packageInfo.signatures
            if (signatures != null) {
                // Only packages with exactly one signature can match; multiple signers return
                // null.
                if (signatures.size != 1) {
                    SentryLogcatAdapter.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val signature = l_2(packageInfo.signatures[0].toByteArray())
                for (known in knownSignatures) {
                    if (known == signature) {
                        return known
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isGoogleSignedPackage(packageInfo: PackageInfo?, isMultiArch: Boolean): Boolean {
            var isMultiArch = isMultiArch
            // With isMultiArch false the package is compared against m_2.a[0] alone. With it true,
            // only the Play Store and GMS packages have it recomputed from any of the 0x81
            // application flag bits, so these match the full m_2.a list only when one of those
            // bits is set.
            val p = if (!isMultiArch) packageInfo else if (packageInfo == null) null else {
                if ("com.android.vending" == packageInfo.packageName || "com.google.android.gms" == packageInfo.packageName) {
                    val applicationInfo = packageInfo.applicationInfo
                    isMultiArch = applicationInfo != null && (applicationInfo.flags and 0x81) != 0
                }
                packageInfo
            }
            // A null packageInfo returns false before p is dereferenced.
            return packageInfo != null && p!!.signatures != null &&
                (if (isMultiArch) matchSignature(p, *m_2.a) else matchSignature(p, m_2.a[0])) != null
        }
    }
}
