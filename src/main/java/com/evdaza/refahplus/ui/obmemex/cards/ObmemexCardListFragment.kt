/*
 * Lists ObmemexToken cards and reacts to ObmemexHelper callbacks. Each callback is re-posted onto
 * the fragment's lifecycleScope, so its UI work runs on the main thread and stops when the
 * lifecycle ends. On view creation the screen sets fonts and finishes the activity if
 * jeiorhgeofff() reports true in its second value. Otherwise it starts CardListInitJob and
 * restores the stored payment channel toggle. The toggle listener is attached only after that
 * restore, so applying the saved selection does not fire NavigationItemListener. Tapping a token
 * either opens payment or starts a recharge.
 */
package com.evdaza.refahplus.ui.obmemex.cards

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.ObmemexHelper
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.ProgressDialog
import com.evdaza.refahplus.utils.isOnline
import com.evdaza.refahplus.utils.jeiorhgeofff
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.message
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CardListBinding
import app.binding.MainActivityBaseBinding
import javax.inject.Inject
import app.obmemex.ActionToPaymentDirections
import app.obmemex.CardListAdapter
import app.obmemex.CardListInitCoroutine
import app.obmemex.CardListInitJob
import app.obmemex.CardListResumeCoroutine
import app.obmemex.initErrorCoroutine
import app.obmemex.InjectableFragment
import app.obmemex.ObmemexCardListCallbacks
import app.obmemex.ObmemexUiState
import app.obmemex.loadTokens
import app.obmemex.messageCoroutine
import app.obmemex.NavigateUpCoroutine
import app.obmemex.NavigationItemListener
import app.obmemex.ProgressStatusJob
import app.obmemex.rechargeTokenCoroutine
import app.obmemex.RemoveCardErrorJob
import app.obmemex.setupCardList
import app.obmemex.showRetryMessage
import app.obmemex.TokenExpiredJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ObmemexCardListFragment : InjectableFragment(), ObmemexCardListCallbacks,
	ObmemexHelper.IObmemexCallback {

	@Inject
	lateinit var obmemexHelper: ObmemexHelper

	@Inject
	lateinit var prefSecureHelper: PrefSecureHelper

	/**
	 * The owner is the parent fragment, so sibling fragments under the same parent share this
	 * ObmemexUiState instance.
	 */
	val viewModel by viewModels<ObmemexUiState>({ requireParentFragment() })

	@Inject
	lateinit var cardListAdapter: CardListAdapter

	@Inject
	lateinit var progressDialog: ProgressDialog

	@Inject
	lateinit var eventBus: EventBus

	override fun createViewModel(): ViewModel = viewModel

	override fun setupViews() {
	}

	/**
	 * The success, failure, progress and message callbacks below all run on Dispatchers.Main
	 * inside lifecycleScope, so they are dropped once the fragment is destroyed.
	 */
	override fun onInitSuccess() {
		lifecycleScope.launch(Dispatchers.Main) {
			CardListInitCoroutine(this@ObmemexCardListFragment, null).invokeSuspend(Unit)
		}
	}

	override fun onTokenDeleted() {
		lifecycleScope.launch(Dispatchers.Main) {
			CardListResumeCoroutine(this@ObmemexCardListFragment, null).invokeSuspend(Unit)
		}
	}

	override fun onInitFail() {
		lifecycleScope.launch(Dispatchers.Main) {
			initErrorCoroutine()
		}
	}

	override fun onTokenDeleteFail() {
		lifecycleScope.launch(Dispatchers.Main) {
			RemoveCardErrorJob(this@ObmemexCardListFragment).execute()
		}
	}

	override fun onExceptionMessage(code: Int) {
		lifecycleScope.launch(Dispatchers.Main) {
			messageCoroutine(code)
		}
	}

	override fun onProgress(show: Boolean) {
		lifecycleScope.launch(Dispatchers.Main) {
			ProgressStatusJob(this@ObmemexCardListFragment, show).execute()
		}
	}

	/**
	 * No dispatcher is given here because lifecycleScope already defaults to the main dispatcher.
	 */
	override fun onUnauthorized() {
		lifecycleScope.launch { TokenExpiredJob(this@ObmemexCardListFragment).execute() }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(binding!! as CardListBinding).topTitle.typeface = requireContext().mediumFont()
		(binding!! as CardListBinding).addCardButton.typeface = requireContext().mediumFont()
		(binding!! as CardListBinding).shetabButton.typeface = requireContext().mediumFont()
		(binding!! as CardListBinding).mirButton.typeface = requireContext().mediumFont()

		// Returning right after finish() skips the init job and the toggle setup below.
		if (requireActivity().jeiorhgeofff().second) {
			requireActivity().finish()
			return
		}
		lifecycleScope.launch { CardListInitJob(this@ObmemexCardListFragment).execute() }

		// A stored channel other than the known ones leaves the selection untouched
		when (prefSecureHelper.getString("K_payment_channel")) {
			"shetab" -> (binding!! as CardListBinding).shetabButton.isChecked = true
			"mir" -> (binding!! as CardListBinding).mirButton.isChecked = true
			// With no stored channel, the shetab button is checked as the default.
			null -> {
				(binding!! as CardListBinding).shetabButton.isChecked = true
			}

		}
		(binding!! as CardListBinding).toggleButtonGroup.addOnButtonCheckedListener(
			NavigationItemListener(
				this, 0
			)
		)
	}

	override fun onAddCardDuplicate() {
		// Empty implementation
	}

	override fun onAddCardFail(reason: String?) {
		// Empty implementation
	}

	override fun onSuccessSendRequestActivation() {
		// Empty implementation
	}

	override fun onFailSendRequestActivation() {
		// Empty implementation
	}

	override fun onSuccessReplenishment() {
		// Empty implementation
	}

	override fun onFailReplenishment() {
		// Empty implementation
	}

	override fun onSuccessPaymentRequest() {
		// Empty implementation
	}

	override fun onFailPaymentRequest() {
		// Empty implementation
	}

	override fun onFailDeliverAndReplenishment() {
		// Empty implementation
	}

	/**
	 * A successful app delete runs NavigateUpCoroutine. A failed one shows the retry message from
	 * onAppDeleteFail instead.
	 */
	override fun onAppDeleteSuccess() {
		lifecycleScope.launch(Dispatchers.Main) { NavigateUpCoroutine(this@ObmemexCardListFragment, null).invokeSuspend(Unit) }
	}

	override fun onAppDeleteFail() {
		lifecycleScope.launch(Dispatchers.Main) { showRetryMessage(this@ObmemexCardListFragment) }
	}

	/**
	 * The injected adapter is a fragment field that lives on after the view. Detaching it and the
	 * layout manager before super.onDestroyView lets the old RecyclerView be released. The toolbar
	 * button shown on the host activity is also hidden.
	 */
	override fun onDestroyView() {
		(((requireActivity() as MainActivity).binding as MainActivityBaseBinding).toolbarBinding.toolbarButton as ImageButton).visibility = View.GONE
		(this.binding!! as CardListBinding).recyclerView.layoutManager = null
		(this.binding!! as CardListBinding).recyclerView.adapter = null
		super.onDestroyView()
	}

	/**
	 * Example: a token with 3 available SUKs has its tokenUniqueReference saved under K_T_U_R,
	 * then the app navigates to payment with its cardNumber. With 0 SUKs and a connection,
	 * rechargeTokenCoroutine runs on Dispatchers.IO. Offline, the require_internet message is
	 * shown. Any exception is printed and the tap has no further effect.
	 */
	fun onTokenSelected(item: ObmemexToken) {
		try {
			obmemexHelper.let {
				val sukCount = it.getAvailableSukCount(item.tokenUniqueReference)
				if (sukCount > 0) {
					// The reference is stored before navigating, so it is already saved when the
					// payment destination opens.
					prefSecureHelper.setString("K_T_U_R", item.tokenUniqueReference)
					findNavController().navigate(
						ActionToPaymentDirections(
							cardNumber = item.cardNumber,
							tokenUniqueReference = item.tokenUniqueReference
						)
					)

				} else {
					if (requireContext().isOnline()) {
						// Because this scope belongs to viewLifecycleOwner, the recharge is
						// cancelled if the view is destroyed first.
						viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
							rechargeTokenCoroutine(
								item
							)
						}
					} else
						message(
							getString(R.string.require_internet),
							-1,
							3
						)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * These static entry points let outside jobs and coroutines reach this fragment's binding and
	 * refresh its list.
	 */
	companion object {
		fun getBinding(parent: ObmemexCardListFragment): CardListBinding {
			// The !! throws if the base binding is null, for example when there is no view.
			return parent.binding!! as CardListBinding
		}

		/**
		 * setupCardList runs on the main dispatcher. reloadCards instead runs loadTokens on
		 * lifecycleScope's default dispatcher.
		 */
		fun loadCards(parent: ObmemexCardListFragment) {
			parent.lifecycleScope.launch(Dispatchers.Main) {
				setupCardList(parent)
			}
		}

		fun reloadCards(parent: ObmemexCardListFragment) {
			parent.lifecycleScope.launch { loadTokens(parent) }
		}
	}
}
