/*
 * Serves two unrelated roles, chosen by which constructor filled the two shared fields. As a Glide
 * transcoder, it compresses a bitmap to bytes, with _obj as the compress format and arg as the
 * quality. As a remove-card listener, it treats _obj as the cards fragment and arg as the card id.
 * Each method casts _obj to the type its role needs, so a mismatch throws ClassCastException.
 */
package app.cards

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.addcard.RemoveCardListener
import app.network.call.CardRemoveCall
import com.evdaza.refahplus.model.request.CardRemoveBody
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.google.android.gms.common.internal.Preconditions
import java.io.ByteArrayOutputStream
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource

class CardRemoveHandler : ResourceTranscoder<Bitmap, ByteArray>, RemoveCardListener {
    @JvmField
    var _obj: Any? = null

    @JvmField
    var arg: Int = 0

    constructor(source: Any, index: Int) : this() {
        // A null source throws here, before either field is set.
        Preconditions.checkNotNull(source)
        _obj = source
        arg = index
    }

    constructor(cards: Int, vararg cardsFormat: Any) : this() {
        arg = cards
        // The vararg arrives as an array, so _obj holds an array and not a single value.
        _obj = cardsFormat
    }

    constructor(cards: Int, cardsFormat: Any) : this() {
        arg = cards
        // The single argument is wrapped in a one-element array, so it matches the vararg
        // constructor.
        _obj = arrayOf(cardsFormat)
    }

    constructor()

    fun hasNext(): Boolean {
        return arg < (_obj as ArrayList<*>).size
    }

    override fun transcode(
        resource: Resource<Bitmap>,
        transchecsform: Options
    ): Resource<ByteArray> {
        val bb = ByteArrayOutputStream()
        val bitmap = resource.get()
        // The output is in memory at quality arg: for example, JPEG with arg 90. Compression must
        // finish before the recycle below, while the bitmap's pixels are still valid.
        bitmap.compress(_obj as Bitmap.CompressFormat, arg, bb)
        resource.recycle()
        return BytesResource(bb.toByteArray())
    }

    override fun removeCard() {
        val viewModel = (_obj as CardsManagementFragment).createViewModel()
        val cardRemoveBody = CardRemoveBody(arg)
        // The !! throws when no token is stored, before any request is launched.
        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
        val baseRepository = viewModel.baseRepository
        baseRepository.launchRequest(
            viewModel.viewModelScope,
            viewModel.stateHolder
        ) {
            // The call object is built and invoked inside the lambda that launchRequest receives,
            // with the view model's scope and state holder.
            CardRemoveCall(
                baseRepository,
                evdazaPluseToken,
                cardRemoveBody
            )()
        }
    }
}
