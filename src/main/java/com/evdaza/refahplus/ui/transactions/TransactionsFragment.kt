/*
 * Loads transactions through TransactionsViewModel and shows them as a paged vertical list.
 * onViewCreated collects viewModel.transactions in the view lifecycle scope, sets tryAgainView and
 * the inherited isLoading flag for each Result state, and then starts the first load. On the first
 * successful page it builds the layout manager, TransactionAdapter and TransactionsScrollListener;
 * later pages are appended to the adapter's items. A page shorter than the request limit removes
 * scrollListener. Tapping a row shows a TransactionDetailsDialog for that item in the child
 * fragment manager, and the companion offers static helpers doing similar setup from outside.
 */
package com.evdaza.refahplus.ui.transactions

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.transactions.AbstractListFragment
import app.transactions.TransactionDetailsHandler
import app.transactions.TransactionsInteraction
import app.transactions.TransactionsScrollListener
import app.transactions.TransactionsViewModel
import app.ui.adapter.TransactionAdapter
import app.ui.input.ClickListener
import app.addcard.TransactionDetailsDialog as TransactionDetailsBottomSheetDialogFragment
import com.evdaza.refahplus.model.Transaction

import kotlinx.coroutines.launch

class TransactionsFragment : AbstractListFragment() {

    override val viewModel: TransactionsViewModel by viewModels()
    override fun setupListeners() {
        // Retrying reloads through the view model; the collector in onViewCreated reacts to the
        // states this produces.
        binding.tryAgainView.onActionListener = ClickListener {
            viewModel.loadTransactions()
        }
    }

    /**
     * Held by the fragment rather than the view, so it can survive a view recreation; the setup
     * check also looks at recyclerview.adapter, so a new view without an adapter gets a fresh one.
     */
    var adapter : TransactionAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spinner.interaction = TransactionsInteraction(this)
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed and a new
        // collector starts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.transactions.collect{
                when(it){
                    is Result.Error -> {
                        Log.d("AppDebug_ErrorTransActions",it.error.getString())
                        // isLoading is cleared in every state except Loading.
                        isLoading = false
                        binding.tryAgainView.visibility = View.VISIBLE
                        binding.tryAgainView.showMessage(true, it.error.getString(), null)
                    }
                    Result.Loading -> {
                        binding.tryAgainView.visibility = View.GONE
                        isLoading = true
                    }
                    is Result.Success<ArrayList<Transaction>> -> {
                        binding.tryAgainView.visibility = View.GONE
                        isLoading = false
                        // An empty page leaves the list and the scroll listener unchanged.
                        if (it.data.isNotEmpty()){
                            // With a limit of 20, a page of 20 keeps scrollListener attached,
                            // while a page of 7 removes it.
                            if (it.data.size != viewModel.getRequestParams().limit){
                                binding.recyclerview.removeOnScrollListener(scrollListener)
                            }
                            // The first page on a view creates the layout manager and the adapter;
                            // later pages are appended to the existing items.
                            if(adapter == null || binding.recyclerview.adapter == null){
                                val layouMananger = LinearLayoutManager(requireContext())
                                binding.recyclerview.layoutManager = layouMananger
                                adapter = TransactionAdapter(it.data, object: TransactionDetailsHandler {
                                    override fun onDetailRequest(item: Transaction) {
                                        // The dialog's canonical class name is used as its
                                        // fragment tag.
                                        TransactionDetailsBottomSheetDialogFragment.newInstance(item).also {bs->
                                            bs.show(childFragmentManager,bs::class.java.canonicalName)
                                        }
                                    }
                                })
                                binding.recyclerview.adapter = adapter
                                // Added only when the adapter is created, so appended pages do not
                                // add more listeners.
                                binding.recyclerview.addOnScrollListener(TransactionsScrollListener(
                                    binding.recyclerview.layoutManager as LinearLayoutManager,
                                    this@TransactionsFragment
                                ))
                            }else{
                                adapter?.items?.addAll(it.data)
                            }
                        }
                    }
                    is Result.Idle<*> -> {
                        binding.tryAgainView.visibility = View.GONE
                        isLoading = false
                    }
                }
            }
        }
        // Starts a load on every view creation, including when the adapter from an earlier view
        // still holds items.
        viewModel.loadTransactions()
    }
    companion object {
        @JvmStatic
        fun updateTransactions(
            fragment: TransactionsFragment,
            data: ArrayList<Transaction>?
        ) {
            // Builds the list on first use; later calls append to the existing adapter's items.
            if (fragment.adapter  == null) {
                val layouMananger = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerview.layoutManager = layouMananger
                // A null data list on first use becomes an empty list.
                fragment.adapter = TransactionAdapter(data ?: ArrayList(), object: TransactionDetailsHandler {
                    override fun onDetailRequest(item: Transaction) {
                        TransactionDetailsBottomSheetDialogFragment.newInstance(item).also {bs->
                            bs.show(fragment.childFragmentManager,bs::class.java.canonicalName)
                        }
                    }
                })
                fragment.binding.recyclerview.adapter = fragment.adapter
                fragment.binding.recyclerview.addOnScrollListener(
                    TransactionsScrollListener(
                        layouMananger,
                        fragment
                    )
                )
            }else {
                // Appending needs non-null data, since the non-null assertion throws otherwise.
                fragment.adapter!!.items.addAll(data!!)
            }
        }
        @JvmStatic
        fun bindTransactions(
            fragment: TransactionsFragment,
            data: ArrayList<Transaction>?
        ) {
            // Always replaces the layout manager and adapter, but does not store the adapter in
            // fragment.adapter and attaches no scroll listener, so later appends through
            // fragment.adapter do not reach this list.
            val layouMananger = LinearLayoutManager(fragment.requireContext())
            fragment.binding.recyclerview.layoutManager = layouMananger
            val adapter = TransactionAdapter(data ?: ArrayList(), object: TransactionDetailsHandler {
                override fun onDetailRequest(item: Transaction) {
                    TransactionDetailsBottomSheetDialogFragment.newInstance(item).also {bs->
                        bs.show(fragment.childFragmentManager,bs::class.java.canonicalName)
                    }
                }
            })
            fragment.binding.recyclerview.adapter = adapter
        }
    }
}
