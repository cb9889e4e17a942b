/*
 * Shows the splash logo and chooses the next screen from stored tokens. After the jeiorhgeofff
 * check, a stored evdazaPluseToken with a last_refresh_token time within 30 days opens
 * MainActivity. Otherwise the stored R_P_T and S_P_R_T values are sent as a refresh request, and
 * StateCollector handles the result. Missing values, any exception, or no token at all open
 * LoginActivity instead. s011.jeiorhgeofff runs again at the end of onCreate and on every onStart,
 * and splashVisibility changes are only logged.
 */
package com.evdaza.refahplus.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.farimarwat.maxguard.MaxGuard
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.GlideApp
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.jeiorhgeofff
import com.evdaza.refahplus.utils.s011

import app.iban.ui.StateCollector
import app.network.call.MapRequest

import app.splash.BaseActivity
import app.splash.SplashViewModel

import app.binding.ActivitySplashBinding

import io.sentry.Sentry

import kotlinx.coroutines.launch

import java.util.HashMap
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {
    /**
     * Supplies prefSecureHelper, repository, result and splashVisibility, which onCreate reads.
     */
    override val viewModel: SplashViewModel by viewModels()
    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * onCreate reads preferences through viewModel.prefSecureHelper, not through this field.
     */
    lateinit var prefHelper: PrefSecureHelper
    override fun setupViews() {}

    /** Opens the login screen, which checks the refresh token, and closes the splash. */
    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java).putExtra("checkRefreshToken", true))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MaxGuard().startMaxGuard()
        // The logo is loaded before the check below, so it may start loading even when the
        // activity then finishes.
        GlideApp
            .with(this)
            .load(R.drawable.logo_splash)
            .centerCrop()
            .into(binding.icon)
        // If the check result has second set, the activity finishes before any token handling or
        // navigation.
        val securityResult = jeiorhgeofff()
        if (securityResult.second){
            this@SplashActivity.finish()
            return
        }

        if (!viewModel.prefSecureHelper.evdazaPluseToken.isNullOrEmpty()) {
            //has token
            //check if time out exist
            //check time out value using call refresh token
            val lastRefreshTime = try {
                // Any exception while reading becomes -1, which the next step treats as no refresh
                // recorded and sends down the refresh-request path.
                viewModel.prefSecureHelper.getLong("last_refresh_token")
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
                -1L
            }
            val canAutoLogin = if (lastRefreshTime != -1L) {
                val timeDiff = System.currentTimeMillis() - lastRefreshTime
                // 60 * 24 * 30 = 43200 minutes, i.e. 30 days; toMinutes truncates, so a refresh 10
                // days ago (14400 minutes) allows auto-login, and a time in the future gives a
                // negative gap that also passes.
                val isRefreshedRecently = TimeUnit.MILLISECONDS.toMinutes(timeDiff) <= 60 * 24 * 30
                isRefreshedRecently
            } else {
                false
            }

            if (canAutoLogin) {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    ).apply {
                        // MainActivity receives the same checkRefreshToken extra that openLogin
                        // passes to LoginActivity.
                        putExtra("checkRefreshToken", true)
                    })
                finish()
            } else {
                try {
                    val rToken = viewModel.prefSecureHelper.getString("R_P_T")
                    val apiTokenRefresh = viewModel.prefSecureHelper.getString("S_P_R_T")
                    // The refresh request is sent only when both stored values are non-empty; its
                    // result goes to viewModel.result, which StateCollector kind 7 handles.
                    if (!rToken.isNullOrEmpty() && !apiTokenRefresh.isNullOrEmpty()) {
                        val params = HashMap<String, String>()
                        // The request maps "token" to the R_P_T value and "refreshToken" to the
                        // S_P_R_T value.
                        params["token"] = rToken
                        params["refreshToken"] = apiTokenRefresh
                        val repository = viewModel.repository
                        // The request runs in viewModelScope and publishes into viewModel.result;
                        // collection below runs in lifecycleScope, so it stops when the activity
                        // is destroyed.
                        repository.launchRequest(
                            viewModel.viewModelScope,
                            viewModel.result,
                            MapRequest(repository, params)::invoke
                        )
                        // Inside launch, this is the coroutine scope, handed to StateCollector
                        // along with the activity.
                        lifecycleScope.launch { viewModel.result.collect(StateCollector(this@SplashActivity, this, 7)) }
                    } else {
                        openLogin()
                    }
                } catch (e: Exception) {
                    // Any failure while reading tokens or starting the request is logged, sent to
                    // Sentry and falls back to the login screen.
                    e.printStackTrace()
                    Sentry.captureException(e)
                    openLogin()
                }


            }
        } else {
            openLogin()
        }
        // Reached on every path that did not return early, including after navigation has been
        // started.
        Sentry.reportFullyDisplayed()
        // This second check runs after navigation may already have started, and finishes this
        // activity again when second is set.
        val checkDeivce = s011.jeiorhgeofff(this)
        if(checkDeivce.second){
            finish()
        }
        // Returning CONSUMED stops the insets from reaching mainLayout's children, and no padding
        // is applied from them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout)) { view, insets ->
            WindowInsetsCompat.CONSUMED
        }
        // Each emitted config is only logged; the null branch covers a null config.
        lifecycleScope.launch {
            viewModel.splashVisibility.collect { newConfig ->
                when (newConfig?.isVisible) {
                    true -> {
                        Log.d(
                            "ServerConfig",
                            "Splash visibility changed to VISIBLE with message: ${newConfig.message}"
                        )
                    }

                    false -> {
                        Log.d(
                            "ServerConfig",
                            "Splash visibility changed to GONE with message: ${newConfig.message}"
                        )
                    }

                    null -> {}
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Repeats the s011.jeiorhgeofff call each time the activity starts, including on return
        // from the background.
        s011.jeiorhgeofff(this)
    }
}
