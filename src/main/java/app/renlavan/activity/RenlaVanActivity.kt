package app.renlavan.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evdaza.refahplus.R

/**
 * Started from the wallet home (RenlaVanClickListener type 5): confirm ends with RESULT_OK, on
 * which the wallet screen opens the card request; cancel ends without it.
 */
class RenlaVanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { setText(R.string.renla_van_card_request) })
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
