/*
 * Runs the login screen, where the user signs in with a one-time code. setupViews opens a dialog
 * fragment from each of the four side buttons. The language, send-code and confirm buttons each
 * get a LoginClickListener with its own action code. onCreate pads the layout for the system bars
 * and starts four separate coroutines that collect login state, events, errors and lifecycle for
 * this activity. It then sets fonts and the version text and runs the post-splash update check. A
 * back press while a code is pending returns to the first step instead of leaving the activity.
 */
package com.evdaza.refahplus.ui.login

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityLoginBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.Se
import com.evdaza.refahplus.utils.signatureSHA256
import com.evdaza.refahplus.utils.versionName
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.s011
import com.evdaza.refahplus.utils.UpdateHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.inject.AuthSession
import app.inject.LoginClickListener
import app.inject.RepeatLoginErrorCollection
import app.inject.RepeatLoginEventCollection
import app.inject.RepeatLoginStateCollection
import app.inject.collectLoginLifecycle
import app.inject.InjectableActivity

@AndroidEntryPoint
class LoginActivity : InjectableActivity<ActivityLoginBinding, AuthSession>() {
    override val viewModel: AuthSession by viewModels()
    val otpReceiver =
        OTPReceiver()

    override fun createBinding() =
        ActivityLoginBinding.inflate(layoutInflater)

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefSecureHelper2: PrefSecureHelper

    var activateRequest: ActivateRequest? = null

    companion object {
        const val DEFAULT_FLAG =
            0
    }

    /**
     * If a code has been sent, back clears that step and stays on this screen. Otherwise the
     * normal back handling closes the activity.
     */
    override fun onBackPressed() {
        if (viewModel.isOtpSent) {
            viewModel.isOtpSent = false
            // Observers of property id 1 are told about the flag change, so bound views reread
            // isOtpSent.
            viewModel.notifyPropertyChanged(1)
            // Stopping the countdown keeps it from running on after the code step has been left.
            viewModel.countdownTimer.cancel()
        } else
            super.onBackPressed()
    }

    override fun setupViews() {
        binding.button1.setOnClickListener {
            // The dialogs below are shown with an empty tag, so none of them can later be found by
            // tag.
            LoginSignUpDialogFragment.newInstance(3).show(supportFragmentManager, "")
        }
        binding.button2.setOnClickListener {
            UnActiveUserDialogFragment.newInstance().show(supportFragmentManager, "")
        }
        binding.button3.setOnClickListener {
            FaceRegisterDialogFragment().show(
                supportFragmentManager,
                ""
            )
        }
        binding.button4.setOnClickListener {
            InternalNumberDialogFragment().show(
                supportFragmentManager,
                ""
            )
        }
        // The form's own buttons: language; "get verification code" signs in, and once the code is
        // sent asks for it again; "confirm" sends the code.
        binding.changeLanguageButton.setOnClickListener(LoginClickListener(this, 0))
        // isOtpSent is read on each click, not when the listener is set. A click sends code 1
        // before a code is sent and code 2 after it.
        binding.resendButton.setOnClickListener { LoginClickListener(this, if (viewModel.isOtpSent) 2 else 1).onClick(it) }
        binding.submitButton.setOnClickListener(LoginClickListener(this, 3))
    }

    override fun onDestroy() {
        // Any exception from unRegister is swallowed, so super.onDestroy still runs.
        try {
            this.otpReceiver.unRegister(this)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        s011.jeiorhgeofff(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system-bar insets become padding on mainLayout so content is not drawn under the
        // bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout)) { v, insets ->
            val i = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(i.left, i.top, i.right, i.bottom)
            insets
        }
        signatureSHA256
        binding.textVersion.text = versionName
        // Each collector gets its own coroutine so that one that suspends indefinitely does not
        // block the others. All four are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            RepeatLoginStateCollection(this@LoginActivity)(this)
        }
        lifecycleScope.launch {
            RepeatLoginEventCollection(this@LoginActivity)(this)
        }
        lifecycleScope.launch {
            RepeatLoginErrorCollection(this@LoginActivity)(this)
        }
        lifecycleScope.launch {
            collectLoginLifecycle(this@LoginActivity)
        }
        eventBus.subscribe(lifecycleScope) {
        }
        binding.button3.typeface = regularFont()
        binding.textVersion.typeface = regularFont()
        binding.textTitle.typeface = regularFont()
        binding.textMain.typeface = mediumFont()
        UpdateHelper.checkAfterSplash(this, savedInstanceState, viewModel.baseRepository)
    }
}
