package app.fasting.callbacks

import androidx.lifecycle.ViewModelStoreOwner

/**
 * For any type but 25, callback must be a Lazy owner, or the cast fails.
 */
class ViewModelStoreProvider(val type: Int, val callback: Any) : () -> Any? {
    // Type 25 yields the held value itself, the others the store of the lazily resolved owner
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when(type) {
        25 -> callback
        else -> (callback as Lazy<ViewModelStoreOwner>).value.viewModelStore
    }
}
