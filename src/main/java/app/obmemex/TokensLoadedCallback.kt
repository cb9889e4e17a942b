/*
 * Function object that applies a freshly loaded token list to the fragment's screen. An empty list
 * shows the add-card image, wired to open the add-card dialog. Any list, empty or not, replaces
 * the adapter's contents wholesale.
 */
package app.obmemex

import android.view.View
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

class TokensLoadedCallback(

    private val fragment: ObmemexCardListFragment

) :

    (List<ObmemexToken>) -> Unit {

    override operator fun invoke(tokens: List<ObmemexToken>) {

        with(fragment) {

            val binding = ObmemexCardListFragment.getBinding(this)

            if (tokens.isEmpty()) {

                binding.addCardImage.visibility = View.VISIBLE

                binding.addCardImage.setOnClickListener(

                    CardListClickListener(this, 0)

                )

            } else binding.addCardImage.visibility = View.GONE

            with(cardListAdapter) {

                this.tokens.clear()
                this.tokens.addAll(tokens)
                notifyDataSetChanged()

            }

            val layoutManager = binding.recyclerView.layoutManager

            if (layoutManager != null) {

                // The layout manager's itemCount comes from the adapter refilled just above, so
                // the toggle layout shows only when at least one token exists.
                if (layoutManager.itemCount > 0) {

                    binding.toggleButtonLayout.visibility = View.VISIBLE

                } else binding.toggleButtonLayout.visibility = View.GONE

            }

        }

    }

}
