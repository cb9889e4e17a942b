package com.evdaza.refahplus.ui.bill

import android.app.Application
import com.evdaza.refahplus.utils.BillType
import com.evdaza.refahplus.utils.BillUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bill rules that the bill screens check their inputs with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillRulesTest {

    @Test
    fun amountIsThePaymentIdWithoutItsLastFiveDigitsInThousands() {
        assertEquals(12_345_000L, BillUtils.getBillAmount("1234500123"))
    }

    @Test
    fun billTypeIsTheSecondDigitFromTheEndOfTheBillId() {
        assertEquals(BillType.Water, BillUtils.getBillType("9876543210017"))
        assertEquals(BillType.Electricity, BillUtils.getBillType("9876543210027"))
        assertEquals(BillType.Gas, BillUtils.getBillType("9876543210037"))
        assertEquals(BillType.Telephone, BillUtils.getBillType("9876543210047"))
        assertEquals(BillType.Mobile, BillUtils.getBillType("9876543210057"))
        assertEquals(BillType.General, BillUtils.getBillType("9876543210097"))
    }

    @Test
    fun taminBillIdMustCarryTheCheckDigitsOfItsAmount() {
        assertTrue(BillUtils.isTamminBill("250000", "12345678901234520"))
        assertFalse(BillUtils.isTamminBill("250001", "12345678901234520"))
        assertFalse(BillUtils.isTamminBill("250000", "12345678901234500"))
    }
}
