/*
 * Supplies a value on demand, choosing by caseId how to derive it from source: a fragment's
 * arguments, a certificate list from a connection, a fragment itself, or a ViewModelStoreOwner
 * obtained by invoking a provider. Nested suppliers let one instance wrap another, and a source of
 * the wrong type throws ClassCastException.
 */
package app.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.accountcard.AccountCardDialog
import app.pin.request.PinRequestFragment
import app.transactions2.TransactionsDialog
import app.cardtocard.FragmentLambdaProvider
import app.state.CardsManagementLazyProvider
import app.charity.FragmentProviderLambda
import okhttp3.Connection
import com.evdaza.refahplus.ui.cardBalance.BalanceDetailsFragment
import java.security.cert.X509Certificate

class DispatchingSupplier(
    private val caseId: Int,
    private val source: Any,
) : () -> Any? {

    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val fragment: Fragment = source as BalanceDetailsFragment
                // Case 0 returns the fragment's argument Bundle and fails fast when no arguments
                // were set.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> (source as Function0<*>).invoke() as ViewModelStoreOwner
            2 -> (source as FragmentLambdaProvider).invoke() as ViewModelStoreOwner
            3 -> (source as CardsManagementLazyProvider).invoke() as ViewModelStoreOwner
            // Requires a completed handshake and casts each peer certificate to X509Certificate.
            4 -> checkNotNull((source as Connection).handshake()).peerCertificates.map { it as X509Certificate }
            5 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            6 -> source as AccountCardDialog
            // Cases 7, 9 and the default delegate to another supplier and expect a
            // ViewModelStoreOwner back.
            7 -> (source as DispatchingSupplier).invoke() as ViewModelStoreOwner
            8 -> source as PinRequestFragment
            9 -> (source as DispatchingSupplier).invoke() as ViewModelStoreOwner
            10 -> (source as Function0<*>).invoke() as ViewModelStoreOwner
            11 -> source as TransactionsDialog
            else -> (source as DispatchingSupplier).invoke() as ViewModelStoreOwner
        }
    }
}
