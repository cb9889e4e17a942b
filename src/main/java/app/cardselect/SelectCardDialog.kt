/*
 * Shows a bottom sheet listing the cards it was given and reports the card the user taps. The
 * two-argument constructor fills the lateinit cards and onCardSelected. onCreateDialog installs a
 * position 0 show listener that clears the sheet background, and onCreateView binds the layout by
 * hand. onViewCreated then wires the list to a CardListAdapter whose CardSelectLambda calls
 * onCardSelected and dismisses the sheet. binding is assigned in onCreateView and read in
 * onViewCreated, so that call order is required.
 */
package app.cardselect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.views.DialogSelectCardBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.ResponseObmemexCards
import com.evdaza.refahplus.utils.mediumFont

/**
 * The no-argument constructor lets the fragment manager re-create the fragment; a fragment created
 * that way has cards and onCardSelected unset.
 */
class SelectCardDialog() : BottomSheetDialogFragment() {
    lateinit var cards: List<ResponseObmemexCards.OutData.CardEntity>
    lateinit var onCardSelected: (ResponseObmemexCards.OutData.CardEntity) -> Unit

    constructor(
        cards: List<ResponseObmemexCards.OutData.CardEntity>,
        onCardSelected: (ResponseObmemexCards.OutData.CardEntity) -> Unit
    ) : this() {
        this.cards = cards
        this.onCardSelected = onCardSelected
    }

    lateinit var binding: DialogSelectCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                setOnShowListener(BottomSheetShowListener(this@SelectCardDialog, 0))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_select_mana_card, container, false)
        // id of the view that is reported when a required child is missing
        var missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
            missingId = androidx.media.R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, androidx.media.R.id.title)
            if (title != null) {
                // The root is cast to LinearLayout, so the layout's root view must be a
                // LinearLayout.
                binding = DialogSelectCardBinding(view as LinearLayout, recyclerView, title)
                return binding.root as LinearLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size, and
        // the vertical divider separates the card rows.
        with(binding) {
            (title as TextView).typeface = requireContext().mediumFont()

            (recyclerView as RecyclerView).setHasFixedSize(true)
            (recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (recyclerView as RecyclerView).addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            (recyclerView as RecyclerView).adapter =
                CardListAdapter(cards, CardSelectLambda(this@SelectCardDialog))
        }
    }
}
