/*
 * Reacts to one Resource state. A loading state only drives the progress dialog. Any other status
 * ends the session and returns to the login screen.
 */
package app.more

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.BaseRepository
import app.network.call.DeleteAllDestinationCardsCoroutine
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.ui.more.MoreFragment
import com.evdaza.refahplus.utils.ProgressDialog

class LogoutJob (
    val state: Resource<*>,
    val fragment: MoreFragment
) {
    suspend fun execute() {
        when (state.status) {
            ResultStatus.LOADING -> {
                (fragment.helperLazy.value as ProgressDialog).setStatus(state.isLoading)
            }
            else -> {
                // Every non-loading status is handled alike. The prefs are logged out, and the
                // saved destination cards are deleted in viewModelScope without being awaited.
                // Then LoginActivity starts and the current activity finishes.
                val value: PaymentViewModel = fragment.viewModel
                value.prefSecureHelper.logOut()
                val repository = value.baseRepository
                @Suppress("UNCHECKED_CAST")
                BaseRepository.launchSafely(value.viewModelScope, DeleteAllDestinationCardsCoroutine(repository, null) as suspend () -> Unit)
                val context = fragment.requireContext()
                context.startActivity(Intent(context, LoginActivity::class.java))
                fragment.requireActivity().finish()
            }
        }
    }
}
