/*
 * Plain dialog that lists SIM card types in a vertical RecyclerView, with the list handed in
 * through the constructor.
 */
package app.addcard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemsRecyclerBinding
import app.evdaza.callbacks.SwitchCallback
import app.simcard.SimcardTypesAdapter
import com.evdaza.refahplus.R

class SimCardTypeDialog(context: Context, val simcardTypes: ArrayList<Any>, val callback: SwitchCallback) :
    Dialog(context) {
    lateinit var binding: ItemsRecyclerBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the list.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With no parent passed at inflation, the root is attached through setContentView below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.rrp_dialog_simcard_types_per_operator, null, false,
            DataBindingUtil.getDefaultComponent()
        )
        setContentView(binding.root)
        // The adapter reports selections back to this dialog
        val adapter = SimcardTypesAdapter(simcardTypes, SwitchCallback(27, this))
        binding.recyclerView.adapter = adapter
        // Without a layout manager the RecyclerView would lay out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
