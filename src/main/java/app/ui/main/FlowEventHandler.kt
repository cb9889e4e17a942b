/*
 * Handles values from two flows of Resource results for MainActivity, with kind choosing the
 * handling. Kind 0 treats a successful result as the card number list and replaces the activity's
 * cardNumbers with it, ignoring every other status. Any other kind treats the result as a token
 * activation: success stores the new tokens and refresh time, unauthorized logs out and closes the
 * activity, and other non-loading statuses show a general error. Exceptions inside the status
 * handling are printed and sent to Sentry instead of leaving emit.
 */
package app.ui.main

import app.network.Resource
import app.network.ResultStatus
import kotlinx.coroutines.flow.FlowCollector
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.ActivateResponse
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.message
import io.sentry.Sentry

internal class FlowEventHandler(
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value ends handling with no change.
                val resource = value as Resource<*>? ?: return
                if (resource.status == ResultStatus.SUCCESS) {
                    try {
                        // At runtime the cast checks only that data is a List; a non-list throws
                        // ClassCastException, which the catch below reports.
                        val cardList = (resource.data as List<String>?) ?: return
                        // Clearing first replaces the contents instead of appending, so an empty
                        // list in a success result leaves cardNumbers empty.
                        activity.cardNumbers.clear()
                        activity.cardNumbers.addAll(cardList)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Sentry.captureException(ex)
                    }
                }
            }
            else -> {
                val resource = value as Resource<*>? ?: return
                try {
                    when (resource.status) {
                        ResultStatus.LOADING -> return
                        ResultStatus.SUCCESS -> {
                            // Success with null data returns before the tokens or the timestamp
                            // are written.
                            val response = resource.data as ActivateResponse? ?: return
                            activity.viewModel.saveTokens(
                                response.token,
                                response.refreshToken
                            )
                            // Stores the wall-clock time in milliseconds under
                            // "last_refresh_token", only after saveTokens returns without
                            // throwing.
                            activity.prefSecureHelper.setLong("last_refresh_token", System.currentTimeMillis())
                        }
                        ResultStatus.UNAUTHORIZED -> {
                            activity.viewModel.logout(activity)
                            activity.finish()
                        }
                        else -> {
                            activity.message(
                                R.string.general_error,
                                type = 1
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Sentry.captureException(ex)
                }
            }
        }
    }
}
