package com.evdaza.refahplus.ui.renlaVanWallet

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evdaza.refahplus.R

/**
 * Asks to block the wallet card whose serial number comes in the "serial_number" extra. Confirm
 * ends with RESULT_OK (the wallet screen then opens the card request); cancel ends without it.
 */
class CardBlockingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serialNumber = intent.getCharSequenceExtra("serial_number") ?: ""
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { text = getString(R.string.block_card_question, serialNumber) })
        layout.addView(Button(this).apply {
            setText(R.string.confirm)
            setOnClickListener {
                setResult(Activity.RESULT_OK)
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
