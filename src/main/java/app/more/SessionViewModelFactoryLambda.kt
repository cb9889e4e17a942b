/*
 * Supplies a ViewModelProvider factory on demand; the constructor only stores the Lazy owner, so
 * that owner is first resolved when invoke runs.
 */
package app.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.more.SessionFragment
import kotlin.jvm.internal.Lambda

/**
 * Resolves the ViewModel factory: the owner's default factory, or else the fragment's.
 */
class SessionViewModelFactoryLambda(val fragment: SessionFragment, val ownerProducer: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val owner = ownerProducer.value
        // A failed cast gives null here, which makes the elvis below fall back to the fragment's
        // own factory.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
