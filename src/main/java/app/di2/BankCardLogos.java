package app.di2;

import com.evdaza.refahplus.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Maps six-digit card number prefixes to bank logo drawables. Several prefixes can share one logo,
 * so a bank may appear more than once. No prefix appears twice among the 46 entries, so entry
 * order never decides which logo a prefix gets. Prefixes are strings and must stay six characters
 * long.
 */
public abstract class BankCardLogos {
    /**
     * لیست کارت‌های بانکی پشتیبانی‌شده:
     * - هر آیتم شامل BIN 6 رقمی و آیکون بانک مربوطه است
     */
    public static final List<Pair<String, Integer>> bankCards = CollectionsKt.listOf(new Pair[] {
            new Pair("603799", R.drawable.bank_meli_iran_pec),          // بانک ملی ایران
            new Pair("589210", R.drawable.bank_sepah_pec),              // بانک سپه
            new Pair("627648", R.drawable.bank_tosee_saderat_pec),      // بانک توسعه صادرات
            new Pair("207177", R.drawable.bank_tosee_saderat_pec),      // بانک توسعه صادرات
            new Pair("627961", R.drawable.bank_sanaat_o_maadan_pec),    // بانک صنعت و معدن
            new Pair("603770", R.drawable.bank_keshavarzi_pec),         // بانک کشاورزی
            new Pair("639217", R.drawable.bank_keshavarzi_pec),         // کشاورزی
            new Pair("628023", R.drawable.bank_maskan_pec),             // بانک مسکن
            new Pair("627760", R.drawable.bank_post_nabk_pec),          // پست‌بانک ایران
            new Pair("502908", R.drawable.bank_toose_taavon_pec),       // توسعه تعاون
            new Pair("627412", R.drawable.bank_eghtesad_novin_pec),     // اقتصاد نوین
            new Pair("622106", R.drawable.bank_parsian_pec),            // پارسیان
            new Pair("627884", R.drawable.bank_parsian_pec),            // پارسیان
            new Pair("639194", R.drawable.bank_parsian_pec),            // پارسیان
            new Pair("639347", R.drawable.bank_pasargad_pec),           // پاسارگاد
            new Pair("502229", R.drawable.bank_pasargad_pec),           // پاسارگاد
            new Pair("627488", R.drawable.bank_karafarin_pec),          // کارآفرین
            new Pair("502910", R.drawable.bank_karafarin_pec),          // کارآفرین
            new Pair("621986", R.drawable.bank_saman_pec),              // سامان
            new Pair("639346", R.drawable.bank_sina_pec),               // سینا
            new Pair("639607", R.drawable.bank_sarmaye_pec),            // سرمایه
            new Pair("636214", R.drawable.bank_ayande_pec),             // آینده
            new Pair("502806", R.drawable.bank_shahr_pec),              // شهر
            new Pair("504706", R.drawable.bank_shahr_pec),              // شهر
            new Pair("502938", R.drawable.bank_dey_pec),                // دی
            new Pair("603769", R.drawable.bank_saderat_pec),            // صادرات
            new Pair("610433", R.drawable.bank_mellat_pec),             // ملت
            new Pair("991975", R.drawable.bank_mellat_pec),             // ملت
            new Pair("627353", R.drawable.bank_tejarat_pec),            // تجارت
            new Pair("589463", R.drawable.bank_evdaza_new_pec),          // رفاه کارگران
            new Pair("627381", R.drawable.bank_ansar_pec),              // انصار
            new Pair("505785", R.drawable.bank_iran_zamin_pec),         // ایران زمین
            new Pair("585983", R.drawable.bank_tejarat_pec),            // تجارت
            new Pair("636949", R.drawable.bank_hekmat_pec),             // حکمت ایرانیان
            new Pair("505416", R.drawable.bank_gardeshgari_pec),        // گردشگری
            new Pair("606373", R.drawable.bank_gh_mehr),
            new Pair("628157", R.drawable.bank_etebarie_tosee_pec),     // اعتباری توسعه
            new Pair("505801", R.drawable.bank_kosar_pec),              // کوثر
            new Pair("639370", R.drawable.bank_mehr_pec),               // مهر
            new Pair("639599", R.drawable.bank_ghavamin_pec),           // قوامین
            new Pair("170019", R.drawable.bank_meli_iran_pec),          // ملی ایران
            new Pair("502937", R.drawable.bank_dey_pec),                // دی
            new Pair("504172", R.drawable.bank_resalat_pec),            // رسالت
            new Pair("505809", R.drawable.bank_khavar_pec),             // خاورمیانه
            new Pair("606256", R.drawable.bank_melal_pec),              // ملل
            new Pair("672041", R.drawable.bank_saman_pec)               // سامان
    });
}
