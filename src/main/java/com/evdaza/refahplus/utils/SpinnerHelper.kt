/*
 * Supplies fixed lists of SpinnerItem choices for the app's pickers: charities, card expiry months
 * and years, fasting payment types, transaction filters and term types. The lists that depend on
 * language read the device's first preferred locale once, when the object is first used, and pick
 * Persian labels for "fa" and English for anything else. The code string in each item stays the
 * same in both languages, so only the label changes.
 */
package com.evdaza.refahplus.utils

import android.os.LocaleList
import com.evdaza.refahplus.R
import spinner.SpinnerItem

object SpinnerHelper {

    /**
     * Fourteen charities, each pairing a sixteen-digit code string with a name. The English branch
     * repeats the same codes in the same order, so a position or code picked under one language
     * matches the other. A locale change after first use does not rebuild this list.
     */
    val charityList = if (LocaleList.getDefault()[0].language == "fa") {
        arrayListOf(
            SpinnerItem("5894637000004231", "مهرانه زنجان"),
            SpinnerItem("5894631850259730", "جمعیت هلال احمر"),
            SpinnerItem("5894637000066420", "موسسه خیریه محک"),
            SpinnerItem("5894631814266425", "موسسه خیریه کهریزک"),
            SpinnerItem("5894637000066651", "سازمان بهزیستی کشور"),
            SpinnerItem("5894637088888885", "نذورات آستان قدس رضوی"),
            SpinnerItem("5894637000056553", "موسسه خیریه اشرف الانبیا"),
            SpinnerItem("5894637000069051", "بنیاد امور بیماری های خاص"),
            SpinnerItem("5894637000066669", "ستاد مردمی رسیدگی به امور دیه"),
            SpinnerItem("5894637000035540", "آسایشگاه معلولین و سالمندان کهریزیک"),
            SpinnerItem("5894637000067725", "کمک های مردمی کمیته امداد امام خمینی"),
            SpinnerItem("5894637000048998", "انجمن حمایت از بیماران سرطانی امام رضا"),
            SpinnerItem("5894637066666626", "مرکز حمایت از معلولین ضایعات نخاعی"),
            SpinnerItem("5894637070707762", "موسسه خیریه مهد کرامت")
        )
    } else {
        arrayListOf(
            SpinnerItem("5894637000004231", "Mehrane Zanjan"),
            SpinnerItem("5894631850259730", "Red Crescent Society"),
            SpinnerItem("5894637000066420", "Mahak charity"),
            SpinnerItem("5894631814266425", "Kahrizak Charity"),
            SpinnerItem("5894637000066651", "National Welfare Organization"),
            SpinnerItem("5894637088888885", "The offerings of Astan Quds Razavi"),
            SpinnerItem("5894637000056553", "Ashraf Al Anbia Charitable Institution"),
            SpinnerItem("5894637000069051", "Special Diseases Foundation"),
            SpinnerItem("5894637000066669", "People's headquarters for dealing with money matters"),
            SpinnerItem("5894637000035540", "Kehrizik Nursing Home for the Disabled and the Elderly"),
            SpinnerItem("5894637000067725", "People's aid of the Imam Khomeini Relief Committee"),
            SpinnerItem("5894637000048998", "Imam Reza Cancer Patients Support Association"),
            SpinnerItem("5894637066666626", "Spinal Cord Injury Support Center"),
            SpinnerItem("5894637070707762", "Mahde Keramat Charitable Institution")
        )
    }

    /**
     * A getter rather than a stored value, so each read returns a new list and callers may change
     * it without affecting later reads. Both the code and the label are the zero-padded month,
     * "01" to "12".
     */
    val cardExpMonth: ArrayList<SpinnerItem>
        get() {
            val temMonths = ArrayList<SpinnerItem>()
            temMonths.add(SpinnerItem("01", "01"))
            temMonths.add(SpinnerItem("02", "02"))
            temMonths.add(SpinnerItem("03", "03"))
            temMonths.add(SpinnerItem("04", "04"))
            temMonths.add(SpinnerItem("05", "05"))
            temMonths.add(SpinnerItem("06", "06"))
            temMonths.add(SpinnerItem("07", "07"))
            temMonths.add(SpinnerItem("08", "08"))
            temMonths.add(SpinnerItem("09", "09"))
            temMonths.add(SpinnerItem("10", "10"))
            temMonths.add(SpinnerItem("11", "11"))
            temMonths.add(SpinnerItem("12", "12"))
            return temMonths
        }

    /**
     * Also rebuilt on each read. It offers only the two-digit values "01" to "10", with the code
     * equal to the label.
     */
    val cardExpYear: ArrayList<SpinnerItem>
        get() {
            val temYears = ArrayList<SpinnerItem>()
            temYears.add(SpinnerItem("01", "01"))
            temYears.add(SpinnerItem("02", "02"))
            temYears.add(SpinnerItem("03", "03"))
            temYears.add(SpinnerItem("04", "04"))
            temYears.add(SpinnerItem("05", "05"))
            temYears.add(SpinnerItem("06", "06"))
            temYears.add(SpinnerItem("07", "07"))
            temYears.add(SpinnerItem("08", "08"))
            temYears.add(SpinnerItem("09", "09"))
            temYears.add(SpinnerItem("10", "10"))
            return temYears
        }

    /**
     * Unlike the other lists, the labels here are string resource ids and not literal text. Both
     * branches pass the same items. The third code also appears in charityList.
     */
    val fastingTypesList = if (LocaleList.getDefault()[0].language == "fa") {
        arrayListOf(
            SpinnerItem("5894637000130598", R.string.fetriye_am),
            SpinnerItem("5894637000130218", R.string.zakat_fetriye_sadat),
            SpinnerItem("5894631814266425", R.string.kafare)
        )
    } else {
        arrayListOf(
            SpinnerItem("5894637000130598", R.string.fetriye_am),
            SpinnerItem("5894637000130218", R.string.zakat_fetriye_sadat),
            SpinnerItem("5894631814266425", R.string.kafare)
        )
    }

    /**
     * The code "0" is the "All" choice, and "1" to "3" pick a single transaction kind. The codes
     * are the same in both languages.
     */
    val transactionTypesList = if (LocaleList.getDefault()[0].language == "fa") {
        arrayListOf(
            SpinnerItem("0", "همه"),
            SpinnerItem("1", "کارت به کارت"),
            SpinnerItem("2", "پرداخت قبض"),
            SpinnerItem("3", "خرید شارژ")
        )
    } else {
        arrayListOf(
            SpinnerItem("0", "All"),
            SpinnerItem("1", "Card To Card"),
            SpinnerItem("2", "Bill payment"),
            SpinnerItem("3", "Buy Charge")
        )
    }

    /**
     * Two choices, with code "0" for the mid term and code "1" for the end.
     */
    val phoneTypesList = if (LocaleList.getDefault()[0].language == "fa") {
        arrayListOf(
            SpinnerItem("0", "میان دوره"),
            SpinnerItem("1", "پایان دوره"),
        )
    } else {
        arrayListOf(
            SpinnerItem("0", "Mid term"),
            SpinnerItem("1", "End of course"),
        )
    }
}
