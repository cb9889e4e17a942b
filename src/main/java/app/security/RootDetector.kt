/*
 * Bundles many unrelated callbacks into one class: it serves as a Retrofit call adapter, response
 * callback and body converter, and as several screen listeners and root checks. Each method picks
 * its behaviour from `kind` and casts `target` to the one type that method needs. For network use,
 * `adapt` starts the call, and `onResponse` or `onFailure` resumes a suspended coroutine with the
 * body or an error. For UI use, `target` holds the fragment or activity whose navigation, view
 * model or package manager the method drives.
 */
package app.security

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.addcard.CloseListener
import app.addcard.DialogCallback
import app.network.ApiService
import app.selectcard.support.loadCards
import app.wrapper.TaggedHolder
import com.google.crypto.tink.subtle.EngineWrapper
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
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * `target` is untyped, so each method needs it to hold that method's exact type; otherwise the
 * cast throws ClassCastException.
 */
class RootDetector constructor(
    val kind: Int,
    var target: Any?
) : retrofit2.CallAdapter<Any?, Any?>, retrofit2.Callback<Any?>, retrofit2.Converter<okhttp3.ResponseBody, Any?>,
    CloseListener, DialogCallback {

    /**
     * Leaves `target` null, so only code that never casts it can be used on this instance.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Stores the application context, not the one passed in, so a short-lived context such as an
     * Activity is not kept alive here.
     */
    constructor(context: Context) : this(0, context.applicationContext)

    fun close() {
        val fragment = target as FastingFragment
        fragment.findNavController()
            .navigateUp()
    }

    /**
     * Retrofit reads this as the type the adapted call produces, so `target` must already be a
     * `Type`.
     */
    override fun responseType(): Type {
        return target as Type
    }

    override fun convert(value: okhttp3.ResponseBody): Any? {
        val body = value
        // Wraps the delegate converter's result in Optional, so a null body becomes
        // `Optional.empty()` rather than null.
        return Optional.ofNullable((target as retrofit2.Converter<okhttp3.ResponseBody, Any?>).convert(body))
    }

    /**
     * The yes/no dialog's confirm: kind 10 (MoreFragment's logout question) sends the logout
     * request, the other kinds go back.
     */
    override fun onClose() {
        if (kind == 10) uploadToken() else goBack()
    }

    fun goBack() {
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

    fun uploadToken() {
        val viewModel = (target as MoreFragment).viewModel
        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken
        // No logout request is sent when no token is stored.
        if (evdazaPluseToken != null) {
            val repository = viewModel.baseRepository
            // The result reaches LogoutJob through the view model's state (StateCollector 4).
            repository.launchRequest(viewModel.viewModelScope, viewModel.state) {
                // Runs inside the coroutine that `launchRequest` starts, so the token is sent off
                // the caller's thread.
                FetchRequest(repository, evdazaPluseToken)()
            }
        }
    }

    /**
     * Resumes the waiting coroutine in one of three ways: a 2xx with a body returns the body, a
     * 2xx with an empty body throws, and any other status throws HttpException.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val isSuccessful = response.isSuccessful
        val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
        if (isSuccessful) {
            val body = response.body()
            if (body == null) {
                val request = call.request()
                // Retrofit tags the requests it builds with an Invocation, and here it only
                // supplies the method name for the message; if that tag is missing, `!!` throws
                // instead.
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
            // HttpException keeps the response, so the caller can still read the status code and
            // error body.
            continuation.resumeWith(Result.failure<Any?>(retrofit2.HttpException(response)))
        }
    }

    /**
     * Does not stop at the first hit, so every installed package is logged. For example, with
     * ["a", "b"] where only "b" is installed, it logs once and returns true; an empty list returns
     * false.
     */
    fun containsRootApp(packages: ArrayList<String>): Boolean {
        val packageManager = (target as Activity).packageManager
        var found = false
        for (packageName in packages) {
            try {
                packageManager.getPackageInfo(packageName, 0)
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
        // RootBeer is built from the target, so this needs an Activity target and fails for the
        // application-context constructor.
        return RootBeer(target as Activity).isRooted()
    }

    fun refresh() {
        when (kind) {
            18 -> {
                val fragment = target as SelectCardFragment
                // Passes the string "2" and true to `loadCards`; their meaning is defined by that
                // function.
                fragment.viewModel.loadCards(2.toString(), true)
            }
            else -> {
                val fragment = target as TransactionsFragment
                // Every kind other than 18 assumes a TransactionsFragment target.
                fragment.viewModel.loadTransactions()
            }
        }
    }

    override fun onDismiss() {
        val fragment = target as BillPayFragment
        fragment.findNavController()
            .navigateUp()
    }

    fun navigateToSelectCard() {
        val fragment = target as PayInstallmentFragment
        fragment.findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_to_selectDestinationCardFragment))
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun q(algorithm: String): Any? {
        // Passes a null second argument to `getInstance`; the declared exceptions propagate to the
        // caller unchanged.
        return (target as EngineWrapper<*>).getInstance(algorithm, null)
    }

    /**
     * Network and conversion errors end up here, so the suspended caller throws the same
     * Throwable.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(failure)
    }

    /**
     * Returns the future at once, before any response arrives; the TaggedHolder created with tag 2
     * is the callback given to `enqueue`.
     */
    override fun adapt(call: retrofit2.Call<Any?>): Any? {
        val future = java.util.concurrent.CompletableFuture<Any?>()
        call.enqueue(TaggedHolder(2, future))
        return future
    }

    companion object {
        /**
         * Exposed to Java as a plain static field; it starts null, and this class never assigns
         * it.
         */
        @JvmField
        var instance: RootDetector? = null

    }
}
