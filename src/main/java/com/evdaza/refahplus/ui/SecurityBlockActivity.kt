/*
 * Shows a blocking screen whose message and button depend on the "type" extra, compared against
 * the Se constants. The emulator, USB and root cases close every activity in the task and end the
 * process. The developer-options case opens system Settings and finishes only this screen. A
 * missing or unknown type leaves the layout's default text and no click handler. Any exception
 * during setup is sent to Sentry and the activity finishes.
 */
package com.evdaza.refahplus.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.network.call.BaseActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.GlideApp
import com.evdaza.refahplus.utils.Se
import com.evdaza.refahplus.utils.mediumFont
import databinding.ActivitySecurityBlockBinding
import io.sentry.Sentry
import app.ui.main.MainViewModel

class SecurityBlockActivity  : BaseActivity<ActivitySecurityBlockBinding, MainViewModel>() {
    override val viewModel by viewModels<MainViewModel>()

    override fun setupViews() {


    }

    override fun createBinding(): ActivitySecurityBlockBinding = ActivitySecurityBlockBinding.inflate(layoutInflater)
    override fun createViewModel(): MainViewModel = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.description.typeface = mediumFont()
        binding.button.typeface = mediumFont()
        try {
            GlideApp.with(this@SecurityBlockActivity).load(R.drawable.warning).centerCrop().into(binding.image)

            // With no extras, type is null and no branch below matches.
            val type = intent?.extras?.getString("type")
            if (type == Se.EMULATOR_DETECTED) {
                binding.description.text=getString(R.string.emulator_error)
                binding.button.text=getString(R.string.close_app)
                binding.button.setOnClickListener {
                    // finishAffinity closes this activity and those below it in the task, then
                    // System.exit(0) ends the process.
                    ActivityCompat.finishAffinity(this@SecurityBlockActivity)
                    System.exit(0)
                }
            } else if (type == Se.DEVELOPER_OPTION_ENABLED) {
                binding.description.text=getString(R.string.developer_option_is_enabled)
                binding.button.text=getString(R.string.setting)
                binding.button.setOnClickListener {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)

                    // Because this screen finishes after starting Settings, Back from Settings
                    // does not return to it.
                    finish()

                }
            } else if (type == Se.USB_CONNECTED) {
                binding.description.text=getString(R.string.usb_is_connected)
                binding.button.text=getString(R.string.close_app)
                binding.button.setOnClickListener {

                    ActivityCompat.finishAffinity(this@SecurityBlockActivity)
                    System.exit(0)
                }
            }  else if (type == Se.ROOT_DETECTED) {
                binding.description.text=getString(R.string.tampred_error)
                binding.button.text=getString(R.string.close_app)
                binding.button.setOnClickListener {
                    ActivityCompat.finishAffinity(this@SecurityBlockActivity)
                    System.exit(0)
                }
            }
        }catch (e:Exception){
            // Any exception in the setup above, including one from the image load, is reported
            // before the screen closes.
            Sentry.captureException(e)
            finish()
        }
    }

}
