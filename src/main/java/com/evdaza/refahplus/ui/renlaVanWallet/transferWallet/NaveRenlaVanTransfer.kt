package com.evdaza.refahplus.ui.renlaVanWallet.transferWallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evdaza.refahplus.R

/**
 * Authorizes a wallet transfer: shows the amount and the destination card of the extras and takes
 * the transfer's code, which goes back in the "authCode" extra with RESULT_OK; cancel ends without
 * a result.
 */
class NaveRenlaVanTransfer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply {
            text = "${intent.getStringExtra("amount") ?: ""}\n${intent.getStringExtra("destinationCard") ?: ""}"
        })
        val authCode = EditText(this).apply {
            setHint(R.string.transfer_auth_code_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        layout.addView(authCode)
        layout.addView(Button(this).apply {
            setText(R.string.confirm)
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("authCode", authCode.text.toString()))
                finish()
            }
        })
        layout.addView(Button(this).apply {
            setText(R.string.cancel)
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }
}
