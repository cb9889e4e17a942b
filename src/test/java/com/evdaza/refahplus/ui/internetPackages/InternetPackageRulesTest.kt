package com.evdaza.refahplus.ui.internetPackages

import android.app.Application
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.InternetPackage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The period label of an internet package in the package list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternetPackageRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun period(dateType: Int) =
        InternetPackage("5 GB", "1 week, 5 GB", "25000", dateType).getDateTypeTitle(context)

    @Test
    fun dateTypesOneToThreeAreDailyWeeklyMonthly() {
        assertEquals(context.getString(R.string.daily), period(1))
        assertEquals(context.getString(R.string.weekly), period(2))
        assertEquals(context.getString(R.string.Monthly), period(3))
    }

    @Test
    fun anyOtherDateTypeIsMisc() {
        assertEquals(context.getString(R.string.misc), period(-1))
        assertEquals(context.getString(R.string.misc), period(4))
    }
}
