package app.transactions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpinnerRecyclerBaseBinding
import app.network.call.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * The Hilt base of TransactionsFragment, a paged list: creates its component on first use, gives
 * the fragment and its inflater a component-aware context and injects once on the first attach.
 * The screen's listeners are set up through setupListeners and its view model handed to the
 * binding.
 */
abstract class AbstractListFragment :
    BaseFragment<SpinnerRecyclerBaseBinding>(TransactionsBindingInflater), GeneratedComponentManager<Any> {

    abstract val viewModel: TransactionsViewModel

    /** True while a page is being loaded. */
    var isLoading = false

    /** The list's scroll listener that a full last page takes off. */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}

    abstract fun setupListeners()

    override fun createViewModel(): ViewModel? = viewModel

    override fun setupViews() = setupListeners()

    private var componentContext: ContextWrapper? = null
    private var contextAvailable = false

    /**
     * Volatile so the double-checked creation in generatedComponent never lets another thread see
     * a partly built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextAvailable) return null
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun inject() {
        if (!injected) {
            injected = true
            // The list has no injected fields; the component only has to be the fragment's.
            generatedComponent() as GeneratedComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkArgument(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }
}
