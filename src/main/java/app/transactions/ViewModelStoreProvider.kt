package app.transactions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is resolved on the first invoke, not at construction.
 */
class ViewModelStoreProvider(

    private val fragment: Lazy<ViewModelStoreOwner>, private val predicateMode: Int
) : () -> ViewModelStore {

    // Every variant returns the store of the lazily resolved owner.
    override fun invoke(): ViewModelStore = fragment.value.viewModelStore


}
