package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.WalletBill

/**
 * The wallet's bills (installments) list: one rrp_item_bill_wallet row per bill, with its date,
 * amount, QR code and tracking code.
 */
class InstallmentsAdapter : RecyclerView.Adapter<InstallmentsAdapter.BillViewHolder>() {

    var items: List<WalletBill> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.txt_date)
        val amount: TextView = view.findViewById(R.id.txt_amount)
        val qr: TextView = view.findViewById(R.id.txt_QR)
        val trackingCode: TextView = view.findViewById(R.id.txt_tracking_code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder =
        BillViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rrp_item_bill_wallet, parent, false))

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        val bill = items[position]
        holder.date.text = bill.date
        holder.amount.text = bill.amount
        holder.qr.text = bill.qr
        holder.trackingCode.text = bill.trackingCode
    }

    override fun getItemCount(): Int = items.size
}
