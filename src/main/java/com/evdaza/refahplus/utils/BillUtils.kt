package com.evdaza.refahplus.utils

class BillUtils {
    companion object {
        fun getBillAmount(paymentId: String): Long {
            val billAmount = paymentId.substring(0, paymentId.length - 5).toLong() * 1000
            return billAmount
        }

        fun isTamminBill(price: String, number: String): Boolean {
            val ranges = listOf(2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 2, 3, 4)
            val amanRanges = listOf(3, 4, 5, 3, 4, 5, 3, 4, 5, 3, 4, 5, 3, 4, 5)
            val priceRanges = listOf(7, 2, 3, 4, 5, 6, 7, 2, 3, 4, 3, 4)

            // value of the 17th cell of the input(number)
            val amountMod = number[ranges.size + 1].toString().toInt()

            // value of the 16th cell of the input(number)
            val checkDigit = number[ranges.size].toString().toInt()

            // multiplication of value of cells to their ranges
            var sigma = 0
            ranges.forEachIndexed { index, multiplier -> sigma += number[index].toString().toInt() * multiplier }

            // the mod of the weighted sum
            var c = sigma % 11
            if (c == 10) c = 0

            // multiplication of value of cells to their aman ranges
            var aman = 0
            amanRanges.forEachIndexed { index, multiplier -> aman += number[index].toString().toInt() * multiplier }

            aman += c * 6

            // the price digits are aligned to the end of the price ranges
            var priceIndex = 0
            priceRanges.forEachIndexed { index, multiplier ->
                if (index >= 12 - price.length) {
                    aman += price[priceIndex].toString().toInt() * multiplier
                    priceIndex++
                }
            }
            val amanMod = aman % 11

            return checkDigit == c && amountMod == if (amanMod == 10) 0 else amanMod
        }

        fun getBillType(billId: String): BillType {
            val billType = when (billId.reversed()[1]) {
                '1' -> BillType.Water
                '2' -> BillType.Electricity
                '3' -> BillType.Gas
                '4' -> BillType.Telephone
                '5' -> BillType.Mobile
                else -> BillType.General
            }

            return billType
        }
    }
}
