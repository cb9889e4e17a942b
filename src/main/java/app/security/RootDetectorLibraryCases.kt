package app.security

import F1.o_2
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.scottyab.rootbeer.util.QLog
import databinding.FragmentFastingBinding
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import m1.v_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import util.ActivityUtils

// The cases of RootDetector that are internals of libraries (Play Core's state listeners and
// split-install error XML, the GMS certificate check, RootBeer's binary lookup, Material's
// bottom-sheet insets, a file cache), which no app code reaches and no public API of the libraries
// does the same, and two app cases whose targets no longer have the members they call (the
// fasting form's card-info submit, which FastingFragment now does through DonationViewModel, and
// PayInstallment's ActivityUtils.finishSetup, which no file defines): they stay here as they were,
// out of the build (README).

fun RootDetector(): RootDetector = RootDetector(27, HashSet<m1.f>())

fun RootDetector.a_3(): Any? {
    val context = (target as m1.i_2).d.a
    return v_2(context)
}

fun RootDetector.finishSetup() {
    val fragment = target as PayInstallmentFragment
    ActivityUtils.finishSetup(fragment.requireActivity())
}

fun RootDetector.submitCardInfo(isChecked: Boolean) {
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

fun RootDetector.g(source: l1.g?, file: File, isEventDir: Boolean) {
    val fileCache = target as F1.f
    (fileCache.e_2 as HashSet<File>).add(file)
    // The file is always recorded; only a non-event directory clears the flag.
    if (!isEventDir) {
        (fileCache.f as AtomicBoolean).set(false)
    }
}

fun RootDetector.onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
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

/**
 * Synchronized on this instance so concurrent updates notify the listener set one at a time.
 */
@Synchronized
fun RootDetector.notifyListeners(state: Any?) {
    for (listener in target as HashSet<m1.f>) {
        listener.onStateUpdate(state)
    }
}

@Throws(IOException::class, XmlPullParserException::class)
fun RootDetector.a() {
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

fun RootDetector.Companion.isBinaryPresent(binaryName: String): Boolean {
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

fun RootDetector.Companion.getInstance(context: Context): RootDetector {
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

fun RootDetector.Companion.matchSignature(packageInfo: PackageInfo, vararg knownSignatures: k_2): k_2? {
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

fun RootDetector.Companion.isGoogleSignedPackage(packageInfo: PackageInfo?, isMultiArch: Boolean): Boolean {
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
