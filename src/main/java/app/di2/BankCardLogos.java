package app.di2;

import com.evdaza.refahplus.R;

import java.util.List;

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
    public static final List<A4.f> bankCards = B4.m_2.v(new A4.f[] {
            new A4.f("603799", R.drawable.bank_meli_iran_pec),          // بانک ملی ایران
            new A4.f("589210", R.drawable.bank_sepah_pec),              // بانک سپه
            new A4.f("627648", R.drawable.bank_tosee_saderat_pec),      // بانک توسعه صادرات
            new A4.f("207177", R.drawable.bank_tosee_saderat_pec),      // بانک توسعه صادرات
            new A4.f("627961", R.drawable.bank_sanaat_o_maadan_pec),    // بانک صنعت و معدن
            new A4.f("603770", R.drawable.bank_keshavarzi_pec),         // بانک کشاورزی
            new A4.f("639217", R.drawable.bank_keshavarzi_pec),         // کشاورزی
            new A4.f("628023", R.drawable.bank_maskan_pec),             // بانک مسکن
            new A4.f("627760", R.drawable.bank_post_nabk_pec),          // پست‌بانک ایران
            new A4.f("502908", R.drawable.bank_toose_taavon_pec),       // توسعه تعاون
            new A4.f("627412", R.drawable.bank_eghtesad_novin_pec),     // اقتصاد نوین
            new A4.f("622106", R.drawable.bank_parsian_pec),            // پارسیان
            new A4.f("627884", R.drawable.bank_parsian_pec),            // پارسیان
            new A4.f("639194", R.drawable.bank_parsian_pec),            // پارسیان
            new A4.f("639347", R.drawable.bank_pasargad_pec),           // پاسارگاد
            new A4.f("502229", R.drawable.bank_pasargad_pec),           // پاسارگاد
            new A4.f("627488", R.drawable.bank_karafarin_pec),          // کارآفرین
            new A4.f("502910", R.drawable.bank_karafarin_pec),          // کارآفرین
            new A4.f("621986", R.drawable.bank_saman_pec),              // سامان
            new A4.f("639346", R.drawable.bank_sina_pec),               // سینا
            new A4.f("639607", R.drawable.bank_sarmaye_pec),            // سرمایه
            new A4.f("636214", R.drawable.bank_ayande_pec),             // آینده
            new A4.f("502806", R.drawable.bank_shahr_pec),              // شهر
            new A4.f("504706", R.drawable.bank_shahr_pec),              // شهر
            new A4.f("502938", R.drawable.bank_dey_pec),                // دی
            new A4.f("603769", R.drawable.bank_saderat_pec),            // صادرات
            new A4.f("610433", R.drawable.bank_mellat_pec),             // ملت
            new A4.f("991975", R.drawable.bank_mellat_pec),             // ملت
            new A4.f("627353", R.drawable.bank_tejarat_pec),            // تجارت
            new A4.f("589463", R.drawable.bank_evdaza_new_pec),          // رفاه کارگران
            new A4.f("627381", R.drawable.bank_ansar_pec),              // انصار
            new A4.f("505785", R.drawable.bank_iran_zamin_pec),         // ایران زمین
            new A4.f("585983", R.drawable.bank_tejarat_pec),            // تجارت
            new A4.f("636949", R.drawable.bank_hekmat_pec),             // حکمت ایرانیان
            new A4.f("505416", R.drawable.bank_gardeshgari_pec),        // گردشگری
            new A4.f("606373", R.drawable.bank_gh_mehr),
            new A4.f("628157", R.drawable.bank_etebarie_tosee_pec),     // اعتباری توسعه
            new A4.f("505801", R.drawable.bank_kosar_pec),              // کوثر
            new A4.f("639370", R.drawable.bank_mehr_pec),               // مهر
            new A4.f("639599", R.drawable.bank_ghavamin_pec),           // قوامین
            new A4.f("170019", R.drawable.bank_meli_iran_pec),          // ملی ایران
            new A4.f("502937", R.drawable.bank_dey_pec),                // دی
            new A4.f("504172", R.drawable.bank_resalat_pec),            // رسالت
            new A4.f("505809", R.drawable.bank_khavar_pec),             // خاورمیانه
            new A4.f("606256", R.drawable.bank_melal_pec),              // ملل
            new A4.f("672041", R.drawable.bank_saman_pec)               // سامان
    });
}
