package app.security

import D5.A_2
import D5.S_2
import D5.u_2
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
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.scottyab.rootbeer.RootBeerNative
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
import n0.d_2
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
) : v3.c, D5.g, D5.h, D5.m_2, o_2, OnApplyWindowInsetsListener, I0.a, v3.n_2, X_2, NavigationListener,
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

    override fun f(): Type {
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

    override fun h(value: Any?): Any? {
        val body = value as o5.O_2
        // The delegate may return null, so the result is wrapped instead of passed through.
        return Optional.ofNullable((target as D5.m_2).h(body))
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
        val evdazaPluseToken = viewModel.preferences.evdazaPluseToken
        // No token is refreshed when none is stored.
        if (evdazaPluseToken != null) {
            val repository = viewModel.repository
            repository.execute(viewModel.viewModelScope, viewModel.tokenResult) {
                repository.refreshToken(evdazaPluseToken)
            }
        }
    }

    override fun l(call: D5.e, response: S_2) {
        val isSuccessful = response.a.d()
        val continuation = target as Z4.g
        if (isSuccessful) {
            val body = response.b
            // A successful response with no body resumes the continuation with a failure naming
            // the ApiService method, since that method declared a non-null body type.
            if (body == null) {
                val request = call.C()
                // The request must carry a u_2 tag; the !! throws if it is absent.
                val invocation = u_2::class.java.cast(request.e[u_2::class.java])!!
                continuation.resumeWith(
                    com.bumptech.glide.c.e(
                        A4.b_2(
                            "Response from " + ApiService::class.java.name + "." +
                                invocation.b.name + " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(body)
            }
        } else {
            // A non-successful response resumes with a failure built from the whole response.
            continuation.resumeWith(com.bumptech.glide.c.e(A4.a(response)))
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
                d_2.P("$packageName ROOT management app detected!")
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
        // Each check runs only when every earlier one found nothing, and any positive result falls
        // through to return true. Package lookups come first and spawned processes later.
        if (!containsRootApp(ArrayList(Arrays.asList(*l4.a.a)))) {
            val dangerousApps = ArrayList<String>()
            dangerousApps.addAll(Arrays.asList(*l4.a.b))
            if (!containsRootApp(dangerousApps) && !isBinaryPresent("su")) {
                val props = HashMap<String, String>()
                props["ro.debuggable"] = "1"
                props["ro.secure"] = "0"
                val propLines: List<String>? = try {
                    val inputStream = Runtime.getRuntime().exec("getprop").inputStream
                    if (inputStream != null) {
                        // The "\\A" delimiter makes next() return the whole output as one token;
                        // empty output throws NoSuchElementException, which is caught so the check
                        // counts as a non-match.
                        Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    null
                }
                var propFound = false
                if (propLines != null) {
                    for (line in propLines) {
                        for (key in props.keys) {
                            if (line.contains(key)) {
                                // getprop prints lines like "[ro.debuggable]: [1]"; the key is
                                // found by substring, then the bracketed value, so that line sets
                                // propFound while "[ro.debuggable]: [0]" does not.
                                val expected = "[" + props[key] + "]"
                                if (line.contains(expected)) {
                                    d_2.V("$key = $expected detected!")
                                    propFound = true
                                }
                            }
                        }
                    }
                }
                if (!propFound) {
                    val mountLines: List<String>? = try {
                        val inputStream = Runtime.getRuntime().exec("mount").inputStream
                        if (inputStream != null) {
                            Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                        } else {
                            null
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                        null
                    }
                    var rwFound = false
                    if (mountLines != null) {
                        for (line in mountLines) {
                            // A mount line such as "/dev/block/dm-0 on /system type ext4
                            // (ro,seclabel)" splits into six fields: the mount point is field 2
                            // and the parenthesised options are field 5.
                            val parts = line.split(" ").dropLastWhile { it.isEmpty() }
                            if (parts.size < 6) {
                                d_2.P("Error formatting mount line: $line")
                            } else {
                                val mountPoint = parts[2]
                                var options = parts[5]
                                val paths = l4.a.d
                                // Reads exactly the first 7 entries of l4.a.d, so that array must
                                // hold at least 7.
                                for (i in 0 until 7) {
                                    val path = paths[i]
                                    if (mountPoint.equals(path, ignoreCase = true)) {
                                        // Parentheses are removed so that "(rw,seclabel)" yields
                                        // "rw" as its first option.
                                        options = options.replace("(", "").replace(")", "")
                                        for (option in options.split(",").dropLastWhile { it.isEmpty() }) {
                                            if (option.equals("rw", ignoreCase = true)) {
                                                d_2.V("$path path is mounted with rw permissions! $line")
                                                rwFound = true
                                                // This break leaves only the option loop; the
                                                // remaining paths are still compared and logged.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!rwFound) {
                        val tags = Build.TAGS
                        if (!(tags != null && tags.contains("test-keys"))) {
                            var process: Process? = null
                            val suFound = try {
                                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                // Any printed first line means `which` located su; a failure to
                                // run it counts as not found.
                                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                            } catch (e: Throwable) {
                                false
                            } finally {
                                // Destroyed in finally so the child process is released whether or
                                // not reading succeeded.
                                process?.destroy()
                            }
                            if (!suFound) {
                                val nativeCheck: Boolean
                                if (!RootBeerNative.a) {
                                    d_2.P("We could not load the native library to test for root")
                                    // An unavailable native check counts as negative, so the
                                    // magisk binary check still decides.
                                    nativeCheck = false
                                } else {
                                    val paths = l4.a.a()
                                    // "su" is appended directly, so every directory from l4.a.a()
                                    // must end with a separator.
                                    val suPaths = Array(paths.size) { i -> paths[i] + "su" }
                                    val rootBeerNative = RootBeerNative()
                                    nativeCheck = try {
                                        rootBeerNative.setLogDebugMessages(true)
                                        rootBeerNative.checkForRoot(suPaths) > 0
                                    } catch (e: UnsatisfiedLinkError) {
                                        false
                                    }
                                }
                                if (!nativeCheck && !isBinaryPresent("magisk")) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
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

    override fun r(call: D5.e, t: Throwable) {
        val failure = com.bumptech.glide.c.e(t)
        (target as Z4.g).resumeWith(failure)
    }

    override fun s(call: A_2): Any? {
        val future = D5.i_2(call)
        call.i(b0.i_2(2, future))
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
                    d_2.V("$path binary detected!")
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
