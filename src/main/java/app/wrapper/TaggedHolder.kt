/*
 * Bundles many small adapters into one class, where the int type picks the role an instance plays
 * and target holds the object that role acts on. Targets include a future or continuation for
 * Retrofit callbacks, a fragment or activity for UI callbacks, Resources for Glide transcoding, a
 * byte buffer for digests, and a constructor for Gson. Each method casts target to the class its
 * role expects, so calling a method meant for another role fails with a cast error. Only onClose,
 * onResponse, onFailure, onDismiss and construct branch on type, and the other methods rely on the
 * caller pairing them with a matching target.
 */
package app.wrapper

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.addcard.CloseListener
import app.addcard.DialogCallback
import app.addcard.ServiceCallback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment
import com.evdaza.refahplus.utils.toEnglishNumbers
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.crypto.tink.util.Bytes
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException

// One holder for many small callbacks; `type` selects which one this instance acts as.
class TaggedHolder(@JvmField val type: Int, @JvmField var target: Any?) : com.bumptech.glide.load.resource.transcode.ResourceTranscoder<android.graphics.Bitmap, android.graphics.drawable.BitmapDrawable>, retrofit2.Callback<Any?>,
    CloseListener, ServiceCallback, DialogCallback, com.google.gson.internal.ObjectConstructor<Any?> {

    /**
     * Builds a type 7 holder with a null target, so any method that casts target fails until
     * target is assigned.
     */
    constructor() : this(7, null)

    /**
     * slice() shares the caller's bytes but has its own position and limit, so the limit and
     * position changes made later in feedDigests leave the caller's buffer where it was.
     */
    constructor(buffer: ByteBuffer) : this(24, buffer.slice())

    /**
     * With core size 0, no maximum and a SynchronousQueue, each task goes straight to a thread: an
     * idle one is reused, or a new one is made, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) : this(
        29, ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L,
            TimeUnit.SECONDS, SynchronousQueue(),
            threadFactory
        )
    )

    /**
     * Feeds bytes from offset up to offset plus size of the held buffer into every digest. The
     * window is cut while holding the buffer's lock because limit and position are shared state.
     * Limit is set before position, so a start past the current limit is not rejected. For
     * example, offset 10 and size 4 set limit 14 and position 10, and each digest sees those 4
     * bytes. The offset is truncated to an Int.
     */
    fun feedDigests(digests: Array<MessageDigest>, offset: Long, size: Int) {
        val slice = synchronized(target as ByteBuffer) {
            val source = target as ByteBuffer
            val start = offset.toInt()
            source.limit(start + size)
            source.position(start)
            source.slice()
        }
        for (digest in digests) {
            // Rewinds the slice because the previous digest's update left its position at the end.
            slice.position(0)
            digest.update(slice)
        }
    }

    /**
     * Maps each outer key of the held map to the set of inner values whose inner keys are in
     * allowed, and each set is unmodifiable. For example, {a={x=1, y=2}} with allowed [x] gives
     * {a=[1]}. Values are gathered in a HashSet, so two allowed keys with equal values give one
     * element.
     */
    fun filterMapByKeys(allowed: Collection<*>?): HashMap<String, Set<String>> {
        val result = HashMap<String, Set<String>>()
        for (key in (target as Map<String, Map<String, String>>).keys) {
            val sharedMap = target as Map<String, Map<String, String>>
            result.put(
                key, if (sharedMap.containsKey(key)) {
                    val filtered = HashSet<String>()
                    for (entry in (sharedMap.get(key) as Map<String, String>).entries) {
                        if (allowed!!.contains(entry.key)) {
                            filtered.add(entry.value)
                        }
                    }
                    Collections.unmodifiableSet(filtered)
                } else {
                    emptySet()
                }
            )
        }
        return result
    }

    /**
     * Binds matching cards to the fragment. Empty text binds the full list. Otherwise the text is
     * passed through toEnglishNumbers, and only cards whose alias name or card number contains the
     * result are bound. A null list binds nothing in either case.
     */
    fun filterCards(text: String, destinationCards: List<DestinationCard>?) {
        val fragment = target as SelectDestinationCardFragment
        if (text.isEmpty()) {
            val cards = destinationCards
            if (cards != null)
                fragment.bindCards(cards)
        } else {
            val query = text.toEnglishNumbers()
            val cards = destinationCards
            val filtered = if (cards != null) {
                val matches = ArrayList<DestinationCard>()
                for (item in cards) {
                    val card = item as DestinationCard
                    // Matching is a case-sensitive substring test, so query 12 matches card number
                    // 4412 as well as any alias containing 12.
                    if (!card.aliasName.contains(query) && !card.cardNumber.contains(query)) {
                        continue
                    }
                    matches.add(card)
                }
                matches
            } else {
                null
            }
            if (filtered != null)
                fragment.bindCards(filtered)
        }
    }

    fun getHeight(): Int {
        // measuredHeight is 0 until the button has gone through a measure pass.
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun onClose() {
        // Type 12 navigates from the CreateRenlaVanWalletFragment along one of two actions, chosen
        // by its forwardToRenlaVan flag. Every other type finishes the MainActivity held in
        // target.
        when (type) {
            12 -> (target as CreateRenlaVanWalletFragment).let { fragment ->
                if (fragment.forwardToRenlaVan) fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_to_ramz_rialFragment))
                else fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_back_to_ramz_rialFragment))
            }

            else -> (target as MainActivity).finish()
        }
    }

    override fun onResponse(call: retrofit2.Call<Any?>?, response: retrofit2.Response<Any?>?) {
        // Type 2 completes a CompletableFuture. A 2xx response supplies the body, and any other
        // status completes the future exceptionally with an HttpException wrapping the response.
        // Other types resume a coroutine continuation with the whole response, leaving status
        // checks to the resumed code.
        when (type) {
            2 -> {
                if (response!!.isSuccessful) {
                    (target as java.util.concurrent.CompletableFuture<Any?>).complete(response.body())
                } else {
                    (target as java.util.concurrent.CompletableFuture<Any?>).completeExceptionally(retrofit2.HttpException(response))
                }
            }

            else -> (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(response))
        }
    }

    /**
     * Wraps the bitmap resource in a lazy BitmapDrawable resource bound to the held Resources, so
     * the drawable is built only when the resource is read.
     */
    override fun transcode(resource: com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap>, options: com.bumptech.glide.load.Options): com.bumptech.glide.load.engine.Resource<android.graphics.drawable.BitmapDrawable>? {
        if (resource == null)
            return null
        else
            return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    override fun onFailure(call: retrofit2.Call<Any?>?, error: Throwable) {
        // Mirrors onResponse: type 2 fails the future with the error, and other types resume the
        // continuation with a failure, which the suspended code sees as a thrown exception.
        when (type) {
            2 -> {
                (target as java.util.concurrent.CompletableFuture<Any?>).completeExceptionally(error)
            }

            else -> {
                (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(error))
            }
        }
    }

    fun getCapacity(): Long {
        // For a buffer made by the ByteBuffer constructor, capacity is the bytes that remained at
        // slicing time, whatever the current position or limit.
        return ((target as ByteBuffer).capacity()).toLong()
    }

    override fun onDismiss() {
        // Types 8, 9 and any other value each navigate up from a different fragment class, so the
        // target must match the type.
        when (type) {
            8 -> (target as PayByMPGFragment).findNavController().navigateUp()
            9 -> (target as PayInstallmentFragment).findNavController().navigateUp()
            else -> (target as BuyChargeFragment).findNavController().navigateUp()
        }
    }

    fun refreshActivity() {
        // Recreates the fragment's host activity. requireActivity throws if the fragment is not
        // attached.
        ActivityCompat.recreate((target as CardToCardFragment).requireActivity())
    }

    override fun onSuccessReplenishment() {
        ObmemexCardListFragment.reloadCards(target as ObmemexCardListFragment)
    }

    fun navigateToSelectDestinationCard() {
        (target as CardToCardFragment).findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_to_selectDestinationCardFragment))
    }

    /**
     * Looks up the two named providers and tries each one that is installed, in order, returning
     * the first instance the engine wrapper can create. An exception from one provider is caught
     * so the next can be tried. If none succeeds, or neither is installed, a last call passes a
     * null provider, and any exception from that call propagates.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCipher(transformation: String?): Any? {
        val prefixes = arrayOf<String>("GmsCore_OpenSSL", "AndroidOpenSSL")
        val availableProviders = ArrayList<Provider>()
        for (prefix in prefixes) {
            val provider = Security.getProvider(prefix)
            if (provider != null) {
                availableProviders.add(provider)
            }
        }
        var latestException: Exception? = null
        for (provider in availableProviders) {
            try {
                return (target as EngineWrapper<*>).getInstance(transformation, provider)
            } catch (e: Exception) {
                if (latestException == null) {
                    latestException = e
                }
            }
        }
        return (target as EngineWrapper<*>).getInstance(transformation, null)
    }

    /**
     * Type 15 always throws a JsonIOException whose message is the held string, so nothing is
     * built. Other types call the held no-argument constructor. An InstantiationException or
     * InvocationTargetException becomes a RuntimeException naming the constructor, and for the
     * latter the constructor's own exception, taken from cause, is kept as the cause.
     */
    override fun construct(): Any? {
        when (type) {
            15 -> throw com.google.gson.JsonIOException((target as String))
        }
        try {
            return (target as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString((target as Constructor<*>)) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString((target as Constructor<*>)) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work "
                        + "correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        var sequence: Int = 0

        @JvmField
        var defaultType = 1

        /**
         * Refuses a null SecretKeyAccess before wrapping the key bytes in a type 5 holder.
         */
        @JvmStatic
        fun fromBytes(bytes: ByteArray?, access: SecretKeyAccess?): TaggedHolder {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return TaggedHolder(5, Bytes.copyFrom(bytes))
        }
    }
}
