package app.obmemex

import android.view.View
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

class CardActionClickListener(

    private val adapter: CardListAdapter,
    private val token: ObmemexToken,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            // Throws ClassCastException unless the adapter's fragment is a
            // ObmemexCardListFragment; every type value selects the token.
            0 -> (adapter.fragment as ObmemexCardListFragment).onTokenSelected(token)

            else -> (adapter.fragment as ObmemexCardListFragment).onTokenSelected(token)

        }

    }

}
