/*
 * Provides the ViewModelProvider.Factory for GuideRenlaVanFragment on demand. invoke forces the
 * owner Lazy, returns the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise returns the fragment's default factory.
 */
package app.renlavan.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.create.GuideRenlaVanFragment
import kotlin.jvm.internal.Lambda

class GuideRenlaVanFactoryLambda(
    private val fragment: GuideRenlaVanFragment, private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override operator fun invoke():ViewModelProvider.Factory {
        // The owner is resolved only on the first invoke, not when this object is built.
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            factory ?: fragment.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
