package spinner

import android.view.View
import android.widget.AdapterView
import com.evdaza.refahplus.component.spinner.Spinner

/**
 * Keeps the Spinner component's selected item, id and title in step with the inner spinner, and
 * passes the choice to the component's interaction.
 */
class SpinnerItemSelectedListener(val spinner: Spinner) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = spinner.items?.getOrNull(position) ?: return
        spinner.selectedItem = item
        spinner.selectedId = item.id.toString()
        spinner.selectedTitle = item.toString()
        spinner.interaction?.onItemSelected(item)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
