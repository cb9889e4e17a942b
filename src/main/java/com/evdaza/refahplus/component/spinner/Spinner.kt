/*
 * Wraps a platform spinner and an error text inside a ConstraintLayout, and keeps the chosen
 * item's id and title in its own fields. Callers pass a list to setItemList, which can put a
 * placeholder with id "-1" in front and then rebuilds the adapter through setItems. setDefaultItem
 * and setSelection pick an item and copy its id and title into the fields. validate reads
 * selectedId "-1" as nothing chosen.
 */
package com.evdaza.refahplus.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SpinnerTextBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import spinner.SpinnerInteraction
import spinner.SpinnerItem
import spinner.SpinnerItemSelectedListener

class Spinner : ConstraintLayout {
    var items: ArrayList<SpinnerItem>? = null
    private var required: Boolean = false
    var interaction: SpinnerInteraction? = null
    var unSelectText: Any? = null
    lateinit var binding: SpinnerTextBinding
    var errorMsg = ""

    var selectedItem = SpinnerItem()
    /**
     * "-1" means no selection, the same id that setItemList gives the unSelectText placeholder and
     * that validate and setDefaultItem check.
     */
    var selectedId = "-1"
    var selectedTitle = ""


    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        binding =
            SpinnerTextBinding.inflate(LayoutInflater.from(context), this, true)
        binding.errorText.typeface = context.mediumFont()
        if (items != null)
            setItems(0)
    }

    fun setRequire(required: Boolean) {
        this.required = required
    }

    /**
     * When errorMsg is empty it is filled from please_select_item once and kept for later calls.
     * The check fails only when required is set and selectedId is still "-1"; then the error is
     * shown and focused, otherwise it is hidden.
     */
    fun validate(): Boolean {
        var valid = true
        binding.errorText.text = ""
        if (errorMsg.isEmpty())
            errorMsg = resources.getString(R.string.please_select_item)
        if (required && selectedId == "-1") {
            valid = false
            binding.errorText.text = errorMsg
            binding.errorText.requestFocus()
            binding.errorText.visibility = VISIBLE
        } else {
            binding.errorText.visibility = GONE
        }
        return valid
    }


    /**
     * Does something only while selectedId is "-1". A non-empty id selects the item whose id
     * string equals it, and an unknown id changes nothing. A null or empty id takes the first
     * item, which after setItemList with unSelectText is the placeholder, so selectedId stays
     * "-1".
     */
    fun setDefaultItem(defaultItemId: String?) {
        if (selectedId == "-1")
            if (defaultItemId?.isNotEmpty() == true) {
                items?.let { list ->
                    val item = list.firstOrNull {
                        it.id.toString().equals(defaultItemId)
                    }
                    // indexOf returns -1 when nothing matched, but the item?.let below keeps that
                    // value away from setItems.
                    val index = list.indexOf(item)
                    item?.let {
                        selectedId = it.id.toString()
                        // A title is either a string resource id (Int) or text; any other type
                        // leaves selectedTitle unchanged.
                        when (val temp = it.title) {
                            is Int -> {
                                selectedTitle = context.getString(temp)
                            }

                            is String -> {
                                selectedTitle = temp.toString()
                            }
                        }
                        setItems(index)
                    }

                }
            } else {
                items?.let { list ->
                    if (list.isNotEmpty()) {
                        selectedId = list[0].id.toString()
                        when (val temp = list[0].title) {
                            is Int -> {
                                selectedTitle = context.getString(temp)
                            }

                            is String -> {
                                selectedTitle = list[0].title.toString()
                            }
                        }
                    }
                }
                if (items != null) setItems(0)
            }
    }

    /**
     * Copies into a new list, so the caller's list is not changed. For example, unSelectText
     * "Choose" plus two items gives three entries with the placeholder at index 0. selectedId and
     * selectedTitle are not reset here.
     */
    fun setItemList(list: ArrayList<SpinnerItem>?) {
        val temp = ArrayList<SpinnerItem>()
        unSelectText?.let {
            temp.add(0, SpinnerItem(context, "-1", it))
        }
        list?.let {
            for (item in it) {
                temp.add(item)
            }
        }
        items = temp
        setItems(0)
    }

    fun setSelection(position: Int) {
        if (items != null) {
            binding.spinner.setSelection(position)
            selectedItem = items!![position]
            // The id is cast to String, and an Int title is resolved through getString.
            selectedId = items!![position].id as String
            selectedTitle = items!![position].title.let { if (it is Int) context.getString(it) else it as String }
        }
    }

    /**
     * Needs items to be non-null. Each item is copied with this view's context, and position sel
     * is set before a new listener replaces the old one.
     */
    fun setItems(sel: Int) {
        val adapter = ArrayAdapter(context, R.layout.rrp_item_spinner, items!!.map { SpinnerItem(context, it.id, it.title) })
        adapter.setDropDownViewResource(R.layout.rrp_item_spinner)
        binding.spinner.adapter = adapter
        binding.spinner.setSelection(sel)
        binding.spinner.onItemSelectedListener = SpinnerItemSelectedListener(this)
    }
}
