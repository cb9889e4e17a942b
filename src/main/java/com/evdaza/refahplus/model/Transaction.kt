/*
 * Transaction record whose source card is read from the JSON key "pan". Its string transactionType
 * is matched against the TransactionType codes to give an enum, a drawable or a string resource,
 * and each mapping falls back to card-to-card.
 */
package com.evdaza.refahplus.model

import com.google.gson.annotations.SerializedName as b_2
import com.evdaza.refahplus.R

class Transaction(@b_2("pan") val sourceCard: String?,
                  val destinationCard: String?,
                  val transactionType: String?,
                  val amount: Int?,
                  val userMobile: String?,
                  val mobileNumber: String?,
                  val status: String?,
                  val resultCode: String?,
                  val regDateTime: String?,
                  val traceNo: String?,
                  val simType: Int?,
                  val cardHolderName: String?) {

    fun getTransactionEnum(): TransactionType {
        // A null or unrecognised type string yields CardToCard. For example, "sim" gives
        // BuyCharge, while null or an unmatched value gives CardToCard.
        transactionType?.let {
            return when (it) {
                TransactionType.BuyCharge.type -> TransactionType.BuyCharge
                TransactionType.PayBill.type -> TransactionType.PayBill
                TransactionType.CardToCard.type -> TransactionType.CardToCard
                else -> TransactionType.CardToCard
            }
        }
        return TransactionType.CardToCard
    }

    /**
     * Matches the raw string directly, so a null type falls to else and shows the card-to-card
     * icon.
     */
    fun getIconByType(): Int =
            when (transactionType) {
                TransactionType.CardToCard.type -> R.drawable.ic_card_to_card
                TransactionType.BuyCharge.type -> R.drawable.ic_sim_charge
                TransactionType.PayBill.type -> R.drawable.ic_bill
                else -> R.drawable.ic_card_to_card
            }

    fun getTitleByType(): Int =
            when (transactionType) {
                TransactionType.CardToCard.type -> R.string.card_to_card
                TransactionType.BuyCharge.type -> R.string.buy_charge
                TransactionType.PayBill.type -> R.string.pay_bill
                else -> R.string.card_to_card
            }

    /**
     * type is the code that all three mapping methods compare against transactionType.
     */
    enum class TransactionType(val type: String) {
        CardToCard("card"),
        BuyCharge("sim"),
        PayBill("bill")
    }
}
