/*
 * Shows a fixed three-column grid of service entries, each pairing a Service.IServiceType with a
 * string and a drawable resource, through a ServiceAdapter built with this fragment. onViewCreated
 * first calls jeiorhgeofff on the host activity and stops there if its second flag is set.
 * Otherwise it sets up the RecyclerView and replaces the adapter's items with 19 entries.
 * onDestroyView unregisters the permission launcher and detaches the layout manager and adapter
 * before the base class tears the view down.
 */
package com.evdaza.refahplus.ui.services

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Service
import com.evdaza.refahplus.utils.jeiorhgeofff

import ui.base.fragment.BaseFragment
import ui.base.fragment.ServiceAdapter

class ServicesFragment: BaseFragment() {
    /**
     * Returns null, so the base class gets no view model from this fragment.
     */
    override fun getViewModel(): ViewModel? {
        return null
    }

    override fun setupListeners() {
    }
    /**
     * Created once per fragment instance, so it outlives each view; every onViewCreated refills
     * it.
     */
    private val serviceAdapter: ServiceAdapter = ServiceAdapter(this)
    /**
     * Registered while fields are initialised, which is before the fragment is created, as the
     * Activity Result API requires; each result is passed to permissionResult.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback { this.permissionResult(it) })
    /**
     * Clearing the adapter lets the destroyed RecyclerView drop its observer on an adapter that
     * lives as long as the fragment, so the old view is not kept reachable through it.
     */
    override fun onDestroyView() {
        permissionLauncher.unregister()
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the check result has second set, the host activity finishes and none of the list setup
        // below runs.
        val securityResult = requireActivity().jeiorhgeofff()
        if (securityResult.second){
            requireActivity().finish()
            return
        }
        // Tells RecyclerView that adapter changes never resize the RecyclerView itself, so it can
        // skip relayout of its own bounds.
        binding.recyclerView.setHasFixedSize(true)
        // Three columns, vertical scrolling, not reversed: the 19 entries fill six full rows plus
        // one row holding a single item.
        val layoutManager = GridLayoutManager(requireContext(),3,LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = serviceAdapter

        // Entries appear in the order they are added, left to right and then row by row.
        try {
            val services = mutableListOf<Service>()
            services.add(Service(Service.IServiceType.OBMEMEX,R.string.obmemex,R.drawable.ic_cbcd))
            services.add(Service(Service.IServiceType.CARD_TO_CARD,R.string.card_to_card,R.drawable.ic_card_to_card))
            services.add(Service(Service.IServiceType.CARD_BALANCE,R.string.card_balance,R.drawable.ic_card_balance))
            services.add(Service(Service.IServiceType.BUY_CHARGE,R.string.buy_charge,R.drawable.ic_sim_charge))
            services.add(Service(Service.IServiceType.PAY_INSTALLMENT,R.string.pay_installment,R.drawable.ic_loan_pay))
            services.add(Service(Service.IServiceType.IBAN,R.string.get_iban,R.drawable.ic_iban_covertion))
            services.add(Service(Service.IServiceType.BILL,R.string.bill_services,R.drawable.ic_bill))
            services.add(Service(Service.IServiceType.VAME_TO,R.string.vame_to,R.drawable.vam_to))
            services.add(Service(Service.IServiceType.ADVOCARY_ACCOUNT,R.string.advocacy_account,R.drawable.ic_car))
           services.add(Service(Service.IServiceType.BETA,R.string.beta,R.drawable.ic_beta))
            services.add(Service(Service.IServiceType.BETA_SELLER,R.string.list_recipients,R.drawable.beta_seller))
            services.add(Service(Service.IServiceType.MANDEGAR,R.string.mandegar,R.drawable.mandegar))
            services.add(Service(Service.IServiceType.CHEQUE,R.string.cheque_services,R.drawable.ic_cheque))
            services.add(Service(Service.IServiceType.REFAHAT,R.string.refahat,R.drawable.ic_logo_refahat))
            services.add(Service(Service.IServiceType.BUY_INSURANCE_ONLINE,R.string.buy_insurance_online,R.drawable.ic_logo_buy_insurance))
            services.add(Service(Service.IServiceType.TAMIN,R.string.tamin,R.drawable.ic_logo_tamin))
            services.add(Service(Service.IServiceType.CHARITY,R.string.charity,R.drawable.ic_charity))
            services.add(Service(Service.IServiceType.REFAHI_CARD,R.string.refahi_card,R.drawable.refahi_card))
            services.add(Service(Service.IServiceType.INQUIRIES, R.string.inquiries, R.drawable.ic_search_inquiries))
            // Clearing before adding keeps a recreated view from appending a second copy of the
            // list to the adapter's items.
            serviceAdapter.items.clear()
            serviceAdapter.items.addAll(services)
            // The whole list is replaced, so the whole grid is redrawn instead of issuing per-item
            // notifications.
            serviceAdapter.notifyDataSetChanged()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
    /**
     * Receives the granted flag from permissionLauncher; the body does nothing with it.
     */
    private fun permissionResult(result : Boolean){
    }
}
