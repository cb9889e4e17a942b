/*
 * A single Function0 whose integer code selects what invoke returns: the target cast to a specific
 * fragment, the result of a nested supplier, a serializer descriptor or fragment arguments. Codes
 * 2, 4, 7, 12, 16 and 20 delegate to another ViewModelOwnerSupplier, so instances can be chained,
 * and any unlisted code, negatives included, goes to FragmentScopeSupplier. A target of the wrong
 * type for its code makes the cast throw.
 */
package app.payinstallment

import app.activitylazy.ActivityLazyProvider
import app.bill.fragment.FragmentArgumentsSupplier
import app.bill.fragment.ResponseBuilder
import app.renlavan.guide.FragmentLazySource
import app.fragmentowner.FragmentOwnerProvider
import p3.FragmentScopeSupplier
import app.renlavan.decrease.DecreaseRenlaVanWalletFragmentProvider
import app.viewmodelproviders.HiltViewModelProvider
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease.AutoIncreaseRenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.create.GuideRenlaVanFragment
import com.evdaza.refahplus.ui.renlaVanWallet.installments.RenlaVanInstallmentsFragment
import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.evdaza.refahplus.ui.webview.WebViewFragment
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import m5.M_2
import ui.buycharge.ViewModelOwnerLambda

class ViewModelOwnerSupplier(
    private val type: Int,
    private val target: Any?,
) : Function0<Any?> {

    /**
     * Code 28 wraps an arbitrary producer, whose result passes through unless it throws
     * SSLPeerUnverifiedException.
     */
    constructor(producer: Function0<*>) : this(28, producer)

    override fun invoke(): Any? {
        return when (type) {
            0 -> (target as ActivityOwnerProvider).invoke()
            1 -> target as RenlaVanWalletFragment
            // Recurses into another supplier, so the depth depends on how instances were nested.
            2, 4, 7, 12, 16, 20 -> (target as ViewModelOwnerSupplier).invoke()
            3 -> target as AutoIncreaseRenlaVanWalletFragment
            5 -> (target as FragmentLazySource).invoke()
            6 -> target as GuideRenlaVanFragment
            8, 9 -> (target as DecreaseRenlaVanWalletFragmentProvider).invoke()
            10 -> (target as ActivityLazyProvider).invoke()
            11 -> target as RenlaVanInstallmentsFragment
            13, 14 -> (target as HiltViewModelProvider).invoke()
            15 -> target as TransactionsFragment
            17 -> (target as PolymorphicSerializer<*>).descriptor
            // Only the first list element is used, and an empty list throws
            // IndexOutOfBoundsException.
            18 -> ((target as ArrayList<*>)[0] as M_2).b()
            19 -> target as CydaviaFragment
            21 -> {
                val fragment = target as WebViewFragment
                // Missing arguments raise IllegalStateException naming the fragment instead of
                // returning null.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            22 -> (target as SerialDescriptor).hashCode()
            23 -> (target as FragmentOwnerProvider).invoke()
            24 -> (target as KSerializer<*>).descriptor
            25 -> (target as FragmentArgumentsSupplier).invoke()
            26 -> (target as ResponseBuilder).invoke()
            27 -> (target as ViewModelOwnerLambda).invoke()
            // An unverified peer yields an empty list
            28 -> try {
                (target as Function0<*>).invoke()
            } catch (e: SSLPeerUnverifiedException) {
                // Other exceptions from the producer are not caught and propagate to the caller.
                emptyList<Any?>()
            }
            else -> (target as FragmentScopeSupplier).invoke()
        }
    }
}
