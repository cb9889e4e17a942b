/*
 * Keeps a card row's binding together with the CardSelectLambda that a row tap invokes.
 */
package app.cardselect

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ListItemManaCardBinding

class CardViewHolder(
    val binding: ListItemManaCardBinding,
    val selectedCard: CardSelectLambda
) : RecyclerView.ViewHolder(binding.root as LinearLayout)
