/*
 * Adapter that shows a list of tokens as card rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and looks up its five child views in turn, throwing with the name of the first
 * one absent. onBindViewHolder fills in the card number, the favourite marker and the image, and
 * attaches listeners that reach the fragment through the holder's adapter. The tokens list is
 * refilled from outside, and each refill must be followed by a notify call. Binding errors are
 * printed and reported to Sentry, not rethrown.
 */
package app.obmemex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.viewbinding.ListItemDenaCardBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.utils.base64ToBitmap
import com.evdaza.refahplus.utils.toCardFormatWithStar
import com.evdaza.refahplus.utils.toEnglishNumbers
import io.sentry.Sentry

class CardListAdapter(

    val fragment: ObmemexCardListCallbacks

) : RecyclerView.Adapter<CardViewHolder>() {

    /**
     * Callers change this list in place (TokensLoadedCallback clears and refills it), and
     * getItemCount and onBindViewHolder read it directly.
     */
    val tokens: MutableList<ObmemexToken> = ArrayList()

    override fun getItemCount(): Int = tokens.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        val token = tokens[position]
        val binding = holder.binding

        // A failed cast or image decode leaves this row partly bound instead of crashing the whole
        // list.
        try {

            val adapter = holder.adapter

            (binding.root as CardView).setOnClickListener(CardActionClickListener(adapter, token, 0))
            (binding.fab as FloatingActionButton).setOnClickListener(CardActionClickListener(adapter, token, 1))
            (binding.more as ImageButton).setOnClickListener(CardMenuClickListener(adapter, binding, token))
            (binding.cardNumber as TextView).text = token.cardNumber.toCardFormatWithStar().toEnglishNumbers()

            // Both branches set visibility because holders are recycled, and a reused row would
            // otherwise keep the previous token's marker.
            if (token.isFavourite) {

                (binding.favImg as ImageView).visibility = View.VISIBLE

            } else (binding.favImg as ImageView).visibility = View.GONE

            if (token.img.length > 0) {

                val bitmap = token.img.base64ToBitmap()
                Glide.with((binding.root as CardView).context).load(bitmap).centerCrop().into(binding.img as ImageView)

            }

        } catch (e: Exception) {

            e.printStackTrace()
            Sentry.captureException(e)

        }

    }

    override fun onCreateViewHolder(

        parent: ViewGroup,
        type: Int,

        ): CardViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_dena_card, parent, false)

        // Id of the first child view that could not be found
        var missingId = R.id.card_number
        // Each lookup runs only if the previous view was found, and missingId moves on just before
        // it, so if fav_img is absent the exception names fav_img.
        val cardNumber = ViewBindings.findChildViewById<TextView>(view, R.id.card_number)
        if (cardNumber != null) {
            missingId = R.id.fab
            val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
            if (fab != null) {
                missingId = R.id.fav_img
                val favImg = ViewBindings.findChildViewById<ImageView>(view, R.id.fav_img)
                if (favImg != null) {
                    missingId = R.id.img
                    val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
                    if (img != null) {
                        missingId = R.id.more
                        val more = ViewBindings.findChildViewById<ImageButton>(view, R.id.more)
                        if (more != null) {
                            val binding = ListItemDenaCardBinding(view as CardView, cardNumber, fab, favImg, img, more)
                            return CardViewHolder(this, binding)
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }

}
