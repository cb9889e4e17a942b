/*
 * Top-level extension helpers for card numbers, national codes, digit scripts, locale-dependent
 * number formatting, JSON, Base64 and bitmap conversion, snackbars, toasts, clipboard and share
 * intents, NFC payment defaults, and a chain of device-integrity checks. Most functions keep no
 * state; uniqueCurrentTimeMS is the exception and shares one AtomicLong across all callers and
 * threads. Several helpers build on each other. The decimal formatters and toCardFormatWithStar
 * call toPersianNumbers when the first default locale's language is "fa", isValidNationalCode
 * calls toEnglishNumbers first, and jeiorhgeofff calls bsu and isDeveloperOptionEnabled. The card
 * formatters reshape input only when isNumericLong accepts it and it is exactly 16 characters
 * long.
 */
package com.evdaza.refahplus.utils

import android.app.Activity
import android.app.role.RoleManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.LocaleList
import android.os.Parcelable
import android.provider.Settings
import android.util.Base64
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.scottyab.rootbeer.RootBeer

import com.google.gson.JsonObject as n_2
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException as p_2
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.SecurityBlockActivity
import com.evdaza.refahplus.ui.obmemex.ObmemexNfcService

import io.sentry.Sentry
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

import okhttp3.RequestBody
import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Non-digit characters are dropped, then every other digit starting from the first is doubled
 * (minus 9 when over 9), and the total must divide by 10. Example "4111 1111 1111 1111": the
 * doubled positions give 8 + 7×2 = 22, the rest give 8, and 30 % 10 == 0, so the result is true.
 * An empty or digit-free string sums to 0 and returns true.
 */
fun String.checkCardNumberIsValid(): Boolean {
    val num = StringBuilder()
    for (element in this) {
        if (element.isDigit()) num.append(element)
    }

    val numA = num.toString().toCharArray()
    var a: Int
    var str: String
    var b = true
    var d = 0

    numA.forEach {
        str = it.toString()
        // A kept digit that fails to parse ends the whole check with false rather than skipping
        // it.
        a = try {
            str.toInt()
        } catch (e: NumberFormatException) {
            return false
        }
        if (b) a *= 2
        if (a > 9) a -= 9
        d += a
        b = !b
    }
    return d % 10 == 0
}

val Context.androidID: String get() = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)


val Context.versionName: String
    get() {
        // API 33 and later take the PackageInfoFlags overload and older versions the int-flag
        // overload; the R.string.version text is put in front of versionName.
        val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(packageName,
            PackageManager.PackageInfoFlags.of(0)) else packageManager.getPackageInfo(packageName, 0)
        return getString(R.string.version) + pInfo.versionName
    }


/**
 * Hashes the first signing certificate and returns the digest as Base64 with no line breaks; any
 * exception, including missing signing info, falls through to null.
 */
val Context.signatureSHA256: String?
    get() {
        try {
            val algorithm = String(byteArrayOf(83, 72, 65, 45, 50, 53, 54), Charsets.UTF_8)
            val colon = String(byteArrayOf(58), Charsets.UTF_8)

            @Suppress("DEPRECATION") val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())) else packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

            // API 28 and later read apkContentsSigners from signingInfo, while older versions read
            // the deprecated signatures array; either way only the first entry is hashed.
            @Suppress("DEPRECATION") val signingInfoSFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.signingInfo!!.apkContentsSigners
            else packageInfo.signatures

            val signatureBinary = signingInfoSFlag!!.first().toByteArray()
            val signatureBytes = MessageDigest.getInstance(algorithm).let { messageDigest ->
                messageDigest.digest(signatureBinary)
            }
            val bytesString = Base64.encodeToString(signatureBytes, Base64.NO_WRAP)
            return bytesString
        } catch (e: Exception) {
        }
        return null
    }


/**
 * Alpha goes from 0 to 1 over duration after startOffset, then reverses and repeats without end
 * until the view's animation is cleared or replaced.
 */
fun View.blinkingAnimation(duration: Long = 150.toLong(), startOffset: Long = 20.toLong()) {
    val animation = AlphaAnimation(0.0f, 1.0f)
    animation.duration = duration
    animation.startOffset = startOffset
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    this.startAnimation(animation)
}


/**
 * Each Persian digit is swapped for its Latin counterpart in ten passes; every other character is
 * left as it is.
 */
fun String.toEnglishNumbers(): String {
    val persianNumbers = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    var outPutEn: String = this.replace("۰", persianNumbers[0])
    outPutEn = outPutEn.replace("۱", persianNumbers[1])
    outPutEn = outPutEn.replace("۲", persianNumbers[2])
    outPutEn = outPutEn.replace("۳", persianNumbers[3])
    outPutEn = outPutEn.replace("۴", persianNumbers[4])
    outPutEn = outPutEn.replace("۵", persianNumbers[5])
    outPutEn = outPutEn.replace("۶", persianNumbers[6])
    outPutEn = outPutEn.replace("۷", persianNumbers[7])
    outPutEn = outPutEn.replace("۸", persianNumbers[8])
    outPutEn = outPutEn.replace("۹", persianNumbers[9])
    return outPutEn
}


/**
 * Existing commas are removed, then one is inserted every three characters counting from the
 * right. Example "1234567": i=4 gives "1234,567" and i=1 gives "1,234,567". Strings of three or
 * fewer characters get no comma. The currency word and digit script follow the first default
 * locale.
 */
val String.decimalFormattedStringWithRial: String
    get() {
        var value = this
        val pattern = Pattern.compile(",")
        val matcher = pattern.matcher(value)
        value = matcher.replaceAll("")
        for (i in value.length - 3 downTo 1 step 3) {
            val n = value.substring(0, i)
            value = n + "," + value.substring(i)
        }
        return if (LocaleList.getDefault()[0].language == "fa") value.toPersianNumbers() + " ریال"
        else value + " Rial"
    }

val String.decimalFormattedString: String
    get() {
        var value = this
        val pattern = Pattern.compile(",")
        val matcher = pattern.matcher(value)
        value = matcher.replaceAll("")
        // Same grouping as the Rial variant, counting down from length-3 while i > 0, with no
        // currency suffix.
        var i = value.length - 3
        while (i > 0) {
            val n = value.substring(0, i)
            value = n + "," + value.substring(i)
            i -= 3
        }

        return if (LocaleList.getDefault()[0].language == "fa") value.toPersianNumbers() else value
    }

// type: 0 success, 1 error, 2 warning, 3 info
fun Activity.message(message: String, duration: Int = 0, type: Int = 1) {
    // The snackbar is anchored to android.R.id.content at Gravity.TOP; any type outside 0–3 shows
    // nothing.
    if (type == 0) SnackbarUtils.showSuccessSnackbar(
        message, layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 1) SnackbarUtils.showErrorSnackbar(
        message, layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 2) SnackbarUtils.showWarningSnackbar(
        message, layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 3) SnackbarUtils.showInfoSnackbar(
        message, layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    )
}


/**
 * Same dispatch as the String overload, with the text resolved from the resource id first.
 */
fun Activity.message(resource: Int, duration: Int = 0, type: Int = 1) {
    if (type == 0) SnackbarUtils.showSuccessSnackbar(
        getString(resource), layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 1) SnackbarUtils.showErrorSnackbar(
        getString(resource), layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 2) SnackbarUtils.showWarningSnackbar(
        getString(resource), layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    ) else if (type == 3) SnackbarUtils.showInfoSnackbar(
        getString(resource), layoutInflater, findViewById<View>(android.R.id.content), duration, Gravity.TOP, this
    )
}

fun Fragment.message(resource: Int, duration: Int = 0, type: Int = 1) {
    // requireView and requireContext throw IllegalStateException when called before the fragment's
    // view exists or after it is detached.
    if (type == 0) SnackbarUtils.showSuccessSnackbar(
        getString(resource), layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 1) SnackbarUtils.showErrorSnackbar(
        getString(resource), layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 2) SnackbarUtils.showWarningSnackbar(
        getString(resource), layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 3) SnackbarUtils.showInfoSnackbar(
        getString(resource), layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
}


fun Fragment.message(message: String, duration: Int = 0, type: Int = 1) {
    // Same dispatch as the resource overload for a ready-made string, with the same requireView
    // timing rule.
    if (type == 0) SnackbarUtils.showSuccessSnackbar(
        message, layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 1) SnackbarUtils.showErrorSnackbar(
        message, layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 2) SnackbarUtils.showWarningSnackbar(
        message, layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
    else if (type == 3) SnackbarUtils.showInfoSnackbar(
        message, layoutInflater, requireView(), duration, Gravity.TOP, requireContext()
    )
}

fun Context.hideKeyboard(view: View?) {
    // Any exception is printed and swallowed, so a failed hide is silent.
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A mult of 0 makes the Long remainder throw ArithmeticException.
 */
fun isMultipleOf(num: Long, mult: Long): Boolean = num % mult == 0.toLong()

fun Context.getTextClipboard(): String? {
    var text: String? = null
    try {
        val clipboard: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Takes only the first clip item. No clip or no text gives null, and an empty clip's
        // getItemAt throw is caught, which also yields null.
        text = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}

/**
 * Opens the system prompt asking the user to make ObmemexNfcService the default payment-category
 * service.
 */
fun Context.intentToDefaultPaymentApp() {
    //Make this app default to payment transaction
    val intent = Intent()
    intent.action = CardEmulation.ACTION_CHANGE_DEFAULT
    intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, ComponentName(this, ObmemexNfcService::class.java))
    intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT)
    startActivity(Intent.createChooser(intent, ""))
}


/**
 * Only checks that an adapter exists; NFC may still be switched off.
 */
fun Context.hasNfc(): Boolean = NfcAdapter.getDefaultAdapter(this) != null


fun Context.isDefaultPaymentApp(serviceClass: Class<*>): Boolean {
    try{
        // No adapter, or NFC turned off, means false before any role or category check.
        val nfcAdapter: NfcAdapter = NfcAdapter.getDefaultAdapter(this) ?: return false
        if (!nfcAdapter.isEnabled) return false

        val componentName = ComponentName(this, serviceClass)
        // On API 35 and later the result is whether this app holds RoleManager.ROLE_WALLET; below
        // that, CardEmulation is asked whether the component is the default payment-category
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val roleManager: RoleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            return roleManager.isRoleHeld(RoleManager.ROLE_WALLET)
        } else {
            return CardEmulation.getInstance(nfcAdapter).isDefaultServiceForCategory(componentName, CardEmulation.CATEGORY_PAYMENT)
        }
    } catch (e: Exception){
        e.printStackTrace()
        return false
    }
}


fun Context.bsu(): Boolean {
    // Reads a sticky broadcast whose action and boolean extra key are Base64-decoded at run time;
    // a missing sticky intent or extra yields false.
    return (this.registerReceiver(null, IntentFilter(String(Base64.decode("YW5kcm9pZC5oYXJkd2FyZS51c2IuYWN0aW9uLlVTQl9TVEFURQ==", Base64.DEFAULT), Charsets.UTF_8))))?.extras?.getBoolean(String(Base64.decode("Y29ubmVjdGVk", Base64.DEFAULT), Charsets.UTF_8)) ?: false
}

val Context.isDeveloperOptionEnabled: Boolean
    get() {
        return try {
            // Reads the setting with a default of 0 and counts only the value 1 as enabled; an
            // exception gives false.
            Settings.Secure.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

fun ByteArray.toUTF8String(): String = String(this, Charsets.UTF_8)

/**
 * Android's Base64.decode throws IllegalArgumentException on malformed input, and that is not
 * caught here.
 */
fun String.toByteArrayByJava(): ByteArray = Base64.decode(this@toByteArrayByJava, Base64.DEFAULT)

/** The key parts joined in the order of their numbers. */
fun getSecret(parts: Map<Int, ByteArray>): ByteArray =
    parts.toSortedMap().values.fold(ByteArray(0)) { key, part -> key + part }

/**
 * Decodes with the DEFAULT flag, while decodeMyBase64 below uses NO_WRAP; both read the bytes as
 * UTF-8.
 */
fun String.decode(): String = String(Base64.decode(this, Base64.DEFAULT), Charset.forName("UTF-8"))

fun String.decodeMyBase64(): String = String(Base64.decode(this, Base64.NO_WRAP), Charsets.UTF_8)


fun ByteArray.convertByteArrayToJson(): n_2? {
    var jObject: n_2? = null
    try {
        val jsonStr = String(this, Charset.forName("UTF-8"))
        // A top-level array or primitive makes asJsonObject throw IllegalStateException, which
        // neither catch handles; malformed syntax returns null.
        val jSONObject = JsonParser.parseString(jsonStr).asJsonObject

        jObject = jSONObject
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        // Only encoding failures are reported to Sentry; JSON syntax errors are just printed.
        Sentry.captureException(e)
    } catch (p: p_2) {
        p.printStackTrace()
    }
    return jObject
}


/**
 * The last value handed out by uniqueCurrentTimeMS, before the modulo is applied; it is shared by
 * every thread in the process.
 */
private val lastUniqueTimeMS = AtomicLong()

/**
 * A compare-and-set loop returns the current time unless the stored value is already at or past
 * it, in which case it returns stored + 1. Example: stored 1234 with now 1234 gives 1235. The loop
 * retries whenever another thread wins the swap.
 */
fun uniqueCurrentTimeMS() = lastUniqueTimeMS.run {
    val now = System.currentTimeMillis()
    while (true) {
        val lastTime = get()
        val newTime = if (lastTime >= now) lastTime + 1 else now
        // The % 100000000 keeps at most eight digits, so values restart from small numbers when
        // the underlying count passes a multiple of 100000000.
        if (compareAndSet(lastTime, newTime)) return@run newTime % 100000000
    }
}

fun n_2.convertJsonToByteArray(): ByteArray {
    try {
        val jsonString = this.toString()
        // Serializes through JsonObject.toString() and encodes the text as UTF-8 bytes.
        return jsonString.toByteArray(Charset.forName("utf-8"))
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
}

fun Context.shareText(text: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"

    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share))
    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)

    // The chooser title comes from R.string.share_using, and the subject extra from
    // R.string.share.
    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)))
}


fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, getNetworkCapabilities returns null and the result is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    if (capabilities != null) {
        // Only cellular, Wi-Fi or Ethernet transports count; a network with none of them gives
        // false even when connected.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            return true
        }
    }
    return false

}

fun isPackageInstalled(context: Context, packageName: String): Boolean {
    return try {
        // Any found package gives true; only NameNotFoundException is mapped to false.
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun String.base64ToBitmap(): Bitmap {
    val imageBytes = Base64.decode(this@base64ToBitmap, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}


// to String Base64
fun Bitmap.bitmapToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 100 drops any transparency, and Base64.DEFAULT inserts line breaks into the
    // output.
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

fun getCountDownString(millisUntilFinished: Long): String {
    // Whole seconds, truncated; seconds are not zero-padded, so 65000 ms gives "1:5".
    val seconds = millisUntilFinished / 1000
    return "${seconds / 60}:${seconds % 60}"
}


fun bodyToString(request: RequestBody?): String {
    // Drains the body into an okio Buffer and reads it back as UTF-8; a null body gives "".
    return request?.let {
        val buffer = Buffer()
        it.writeTo(buffer)
        buffer.readUtf8()
    } ?: ""
}


fun String.toCardFormat(): String {
    var finalCardNumber = this
    // isNumericLong trims before parsing but the length check does not. Example "6037991234567890"
    // becomes "6037-9912-3456-7890"; any other input comes back unchanged.
    if (finalCardNumber.isNumericLong() && finalCardNumber.length == 16) {
        finalCardNumber = finalCardNumber.substring(0, 4) + "-" + finalCardNumber.substring(4, 8) + "-" + finalCardNumber.substring(8, 12) + "-" + finalCardNumber.substring(
            12, 16
        )
    }

    return finalCardNumber
}

fun String.toCardFormatMask(): String {
    var finalCardNumber = this
    if (finalCardNumber.isNumericLong() && finalCardNumber.length == 16) {
        // Keeps the first four and last four: "6037991234567890" becomes "6037-****-****-7890".
        finalCardNumber = finalCardNumber.substring(0, 4) + "-****-****-" + finalCardNumber.substring(12, 16)
    }

    return finalCardNumber
}

fun String.toCardFormatWithStar(): String {
    // Keeps the first six and last four: "6037991234567890" becomes "6037-99**-****-7890". Under
    // an "fa" locale the digits are Persian, and that also applies to input that is not
    // reformatted.
    if (this.isNumericLong() && this.length == 16) {
        val card = this
        val one = card.substring(
            0, 4
        ) + "-" + card.substring(
            4, 6
        ) + "**-****-" + card.substring(
            12, 16
        )
        return if (LocaleList.getDefault()[0].language == "fa") one.toPersianNumbers()
        else one
    }
    return if (LocaleList.getDefault()[0].language == "fa") this.toPersianNumbers() else this
}

fun String.toCardFormatWithStarReverse(): String {
    var finalCardNumber = this
    // Puts the groups in reverse order: "6037991234567890" becomes "7890-****-**99-6037".
    if (finalCardNumber.isNumericLong() && finalCardNumber.length == 16) {
        val cardNumber = finalCardNumber.substring(12, 16)
        val numbers = finalCardNumber.substring(4, 6)
        val sections = finalCardNumber.substring(0, 4)
        finalCardNumber = cardNumber + "-****-**" + numbers + "-" + sections
    }

    return finalCardNumber
}

fun String.cardObfuscate(): String {
    // Base-36 text of the decimal value, so leading zeros are lost. Non-numeric input throws
    // NumberFormatException.
    return java.math.BigInteger(this).toString(36)
}

fun String.cardDeobfuscate(): String {
    return java.math.BigInteger(this, 36).toString().padStart(16, '0')
}


fun String.toIbanFormat(): String {
    var iban = this
    // The two-letter prefix is removed only when the whole string is 26 characters long.
    if ((iban.startsWith("IR") || iban.startsWith("ir")) && iban.length == 26) {
        iban = iban.substring(2)
    }
    // Only whole four-character groups are kept. Example: "IR" + "123456789012345678901234"
    // becomes "IR-1234-5678-9012-3456-7890-1234".
    val parts = (0 until iban.length / 4).map { iban.substring(it * 4, (it + 1) * 4) }
    var formatted = ""
    for (part in parts) {
        formatted = formatted + part + "-"
    }
    return "IR-" + formatted.dropLast(1)
}


fun String.toPersianNumbers(): String {
    val persianNumbers = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    // The exact reverse mapping of toEnglishNumbers, applied in ten passes.
    var outPutFa: String = this.replace("0", persianNumbers[0])
    outPutFa = outPutFa.replace("1", persianNumbers[1])
    outPutFa = outPutFa.replace("2", persianNumbers[2])
    outPutFa = outPutFa.replace("3", persianNumbers[3])
    outPutFa = outPutFa.replace("4", persianNumbers[4])
    outPutFa = outPutFa.replace("5", persianNumbers[5])
    outPutFa = outPutFa.replace("6", persianNumbers[6])
    outPutFa = outPutFa.replace("7", persianNumbers[7])
    outPutFa = outPutFa.replace("8", persianNumbers[8])
    outPutFa = outPutFa.replace("9", persianNumbers[9])
    return outPutFa
}

fun Context.boldFont(): Typeface {
    // Uses Locale.getDefault rather than LocaleList; the !! throws if the font resource fails to
    // load. The medium and regular variants below work the same way.
    return if (Locale.getDefault().language == "fa") ResourcesCompat.getFont(this, R.font.bold_farsi)!!
    else ResourcesCompat.getFont(this, R.font.bold)!!
}

fun Context.mediumFont(): Typeface {
    return if (Locale.getDefault().language == "fa") ResourcesCompat.getFont(this, R.font.medium_farsi)!!
    else ResourcesCompat.getFont(this, R.font.medium)!!
}

fun Context.regularFont(): Typeface {
    return if (Locale.getDefault().language == "fa") ResourcesCompat.getFont(this, R.font.regular_farsi)!!
    else ResourcesCompat.getFont(this, R.font.regular)!!
}


fun String.isValidMobileNumber(): Boolean {
    // With the length fixed at 11, the optional leading zero must be present: 0, then 9, then one
    // operator digit, then eight digits. Example "09121234567" is valid. A number must be written
    // wholly in Latin or wholly in Persian digits.
    if (this.length != 11) return false
    val p = Pattern.compile("^0?9[0|1|2|3|4|9][0-9]{8}$")
    val fp = Pattern.compile("^۰?۹[۰|۱|۲|۳|۴|۹][۰-۹]{8}$")
    return p.matcher(this).find() || fp.matcher(this).find()
}

fun String.isStrongNumberPassword(): Boolean {
    // A password must be at least six characters and not one of the listed sequences or repeated
    // digits.
    if (this.length < 6) return false
    val badPass = arrayOf("12345", "123456", "654321", "54321", "000000", "111111", "222222", "333333", "444444", "555555", "666666", "777777", "888888", "999999")
    if (this in badPass) return false
    return true
}





fun String.isNumeric(): Boolean {
    // Both helpers trim first. isNumeric accepts anything Kotlin can parse as a Double, such as
    // "1.5" or "1e3"; isNumericLong also accepts a leading sign.
    val str = this.trim()
    return str.toDoubleOrNull() != null
}

fun String.isNumericLong(): Boolean {
    val str = this.trim()
    return str.toLongOrNull() != null
}




/**
 * Matches a string made only of Latin or Persian digits, from xMin to xMax of them.
 *
 * @param xMin min length
 * @param xMax max length
 * @return matching result (true/false)
 */
fun String.isValidNumber(
    xMin: Int = 0,
    xMax: Int = Int.MAX_VALUE,
): Boolean {
    // Latin and Persian digits cannot be mixed. With the default xMin of 0, an empty string
    // matches.
    return this.isLatinNumber(xMin, xMax) || this.isPersianNumber(xMin, xMax)
}

/**
 * validate length of a string
 *
 * @param xMax max length; no limit when null
 * @return matching result (true/false)
 */
fun String.isValidNumber(
    xMax: Int? = null,
): Boolean {
    // A null xMax accepts any length.
    return xMax == null || this.length <= xMax
}



/**
 * Both bounds are inclusive.
 */
fun isValidNumber(x: Long, xMin: Long = Long.MIN_VALUE, xMax: Long = Long.MAX_VALUE) =
    (xMin <= x) && (x <= xMax)

@Suppress("SameParameterValue")
private fun String.isLatinNumber(
    xMin: Int = 0,
    xMax: Int = Int.MAX_VALUE,
): Boolean {
    var regex = "^[0-9]"
    // Example: xMin=10, xMax=10 builds "^[0-9]{10,10}$". An xMin greater than xMax makes
    // Pattern.compile throw PatternSyntaxException.
    regex += "{$xMin,$xMax}$"
    return Pattern.compile(regex).matcher(this).find()
}

@Suppress("SameParameterValue")
private fun String.isPersianNumber(
    xMin: Int,
    xMax: Int,
): Boolean {
    var regex = "^[۰-۹]"
    // Same shape as the Latin pattern, over the Persian digit range.
    regex += "{$xMin,$xMax}$"
    return Pattern.compile(regex).matcher(this).find()
}


val String?.isJson: Boolean
    get() {
        // Null or empty gives false; otherwise the text counts as JSON if either org.json parser
        // accepts it.
        if (this.isNullOrEmpty()) return false
        try {
            JSONObject(this)
        } catch (ex: JSONException) {
            try {
                JSONArray(this)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

/**
 * validate national Identity code of a string in variable
 */
fun String.isValidNationalCode(): Boolean {
    // Persian digits are converted first, so either script passes the ten-digit check.
    val nationalCode = this.toEnglishNumbers()
    var flag = true
    val regex = "^[0-9]{10}$"
    val check = Pattern.compile(regex)
    flag = check.matcher(nationalCode).find()
    if (!flag) return false

    // first nine digits weighted 10 down to 2, checked against the last digit
    val ArrayList = IntArray(9)

    var sum = 0
    var index = 10
    for (i in 0..8) {
        val I = Integer.parseInt("${nationalCode[i]}")
        ArrayList[i] = I
        sum += ArrayList[i] * (index)
        --index
    }

    // A remainder below 2 must equal the check digit; otherwise the check digit must be 11 -
    // remainder. Example "0013542419": the weighted sum is 101, 101 % 11 = 2, and 11 - 2 = 9
    // matches the last digit, so the code is valid.
    var remainder = sum % 11
    val controlCode = Integer.parseInt("${nationalCode[9]}")
    if (remainder < 2) {
        flag = controlCode == remainder
    } else {
        remainder = 11 - remainder
        flag = controlCode == remainder
    }
    return flag
}


fun String.utcToFormat(): String {
    val withoutFraction = this.substringBefore(".")
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    // Both formatters use the device's default time zone, so the clock values carry over
    // unchanged. DateFormat.parse ignores trailing text such as fractions, and unparseable input
    // throws ParseException.
    return SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(format.parse(this)).toString()
}

fun String.utcToPersianFormat(): String {
    val withoutFraction = this.substringBefore(".")
    // Parses the same pattern as utcToFormat.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(this)
    val persianDate = G5.c(date)
    // i and j are padded to two digits, and the output reads h:i:j, two spaces, then b/c/d.
    val minute = if (persianDate.i < 10) "0" + persianDate.i else persianDate.i.toString()
    val second = if (persianDate.j < 10) "0" + persianDate.j else persianDate.j.toString()
    return persianDate.h.toString() + ":" + minute + ":" + second + "  " + persianDate.b + "/" + persianDate.c + "/" + persianDate.d
}


/**
 * Runs its checks in a fixed order: ADRIF's terminateIfCompromised, MU.isRooted, bsu, a connected
 * debugger, isDeveloperOptionEnabled, RootBeer, then tobters.oprj. The first that fires starts
 * SecurityBlockActivity with a "type" extra and returns true. An exception in any check goes to
 * Sentry and yields false. The String in the pair is always "", and the caller has to act on the
 * Boolean itself.
 */
fun Activity.jeiorhgeofff() : Pair<String, Boolean> {

    try {
        val terminator = ADRIF()
        terminator.terminateIfCompromised()

        val intentMain = Intent(this, SecurityBlockActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK; the
        // pair leaves the block screen alone in a fresh task.
        intentMain.run { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }

        val rootDetectorNew = MU()
        if (rootDetectorNew.isRooted(

            )) {
            intentMain.putExtra("type", Se.EMULATOR_DETECTED)
            startActivity(intentMain)
            return Pair("", true)
        }

        if (bsu()) {
            Sentry.setExtra(Se.SENTRY_SECURITY_DETECTED, Se.SENTRY_USB_CONNECTED_DETECTED)
            intentMain.putExtra("type", Se.USB_CONNECTED)
            startActivity(intentMain)
            return Pair("", true)
        }
        if (Debug.isDebuggerConnected()) {
            Sentry.setExtra(Se.SENTRY_SECURITY_DETECTED, Se.SENTRY_DEBUGGER_DETECTED)
            intentMain.putExtra("type", Se.DEVELOPER_OPTION_ENABLED)
            startActivity(intentMain)
            return Pair("", true)
        }
        if (isDeveloperOptionEnabled) {
            Sentry.setExtra(Se.SENTRY_SECURITY_DETECTED, Se.SENTRY_DEVELOPER_OPTION_DETECTED)
            intentMain.putExtra("type", Se.DEVELOPER_OPTION_ENABLED)
            startActivity(intentMain)
            return Pair("", true)
        }
        val rootDetector = RootBeer(this)
        if (rootDetector.isRooted()){
            Sentry.setExtra(Se.SENTRY_SECURITY_DETECTED, Se.SENTRY_ROOT_DETECTED)
            intentMain.putExtra("type", Se.ROOT_DETECTED)
            startActivity(intentMain)
            return Pair("", true)
        }

        val rootDetectorNou = tobters(this)
        if (rootDetectorNou.oprj()) {
            Sentry.setExtra(Se.SENTRY_SECURITY_DETECTED, Se.SENTRY_ROOT_DETECTED)
            intentMain.putExtra("type", Se.ROOT_DETECTED)
            startActivity(intentMain)
            return Pair("", true)
        }
    } catch (ex : Exception) {
        Sentry.captureException(ex)
    }

    return Pair("", false)
}


fun Fragment.shareFile(file: File, title: String? = null, content: String? = null, type: String? = "*/*") {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = type
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; the catch below only prints it.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, title))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



fun Fragment.getScreenShot(view: View, fileName: String): File? {
    return try {
        // The drawing cache is copied into a new Bitmap before caching is turned off again, so the
        // capture outlives the cache.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        // Writes a JPEG into the app's private files directory, replacing any file with the same
        // name. Any Throwable, including OutOfMemoryError, returns null.
        val file = File(requireContext().filesDir, fileName)
        SentryFileOutputStream.Factory.create(FileOutputStream(file), file).run {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            flush()
            close()
        }
        file
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}


fun Fragment.copyText(text : String? = null, message: String? = null) {
    try {
        val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", text)
        clipboardManager.setPrimaryClip(clipData)
        message?.let {
            // A success snackbar appears only when a message is given.
            this.message(it, type = 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun String.createPublicKey(): PublicKey {
    // Expects Base64 of X.509 SubjectPublicKeyInfo bytes; a non-RSA or malformed key makes
    // generatePublic throw InvalidKeySpecException.
    val decodedKey = Base64.decode(this, Base64.NO_WRAP)
    val keySpec = X509EncodedKeySpec(decodedKey)
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)!!
}

/**
 * Re-enables a button that an earlier step turned off.
 */
fun View.activateButton() {
    isEnabled = true
}

/**
 * Shows the message as a toast; an error stays on screen longer. A null context shows nothing.
 */
fun customToast(message: String, context: Context?, isError: Boolean = false) {
    context ?: return
    Toast.makeText(context, message, if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Decodes a Base64 (DEFAULT) string into the UTF-8 HTML text it carries.
 */
fun decodeBase64ToHtml(encoded: String): String =
    String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)

/**
 * Saves the inner views' state under this view's own id, so that two inputs of one component on a
 * screen, whose inner views carry the same ids, each get their own value back.
 */
fun ViewGroup.saveInnerState(container: SparseArray<Parcelable>) {
    // Children save into this private array, so their ids cannot clash with those of other
    // instances in the shared container. A view with no id is stored under View.NO_ID, and such
    // views overwrite one another.
    val inner = SparseArray<Parcelable>()
    children.forEach { it.saveHierarchyState(inner) }
    container.put(id, Bundle().apply { putSparseParcelableArray("inner", inner) })
}

/** Gives the inner views back the state that [saveInnerState] kept under this view's id. */
fun ViewGroup.restoreInnerState(container: SparseArray<Parcelable>) {
    @Suppress("DEPRECATION")
    val inner = (container.get(id) as? Bundle)?.getSparseParcelableArray<Parcelable>("inner") ?: return
    children.forEach { it.restoreHierarchyState(inner) }
}
