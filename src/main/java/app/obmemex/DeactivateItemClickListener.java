/*
 * Handles a pick in the card list's popup menu: position 0 asks for confirmation in an AlertDialog
 * before deactivating, and the popup closes whichever row was picked.
 */
package app.obmemex;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;

public final class DeactivateItemClickListener implements AdapterView.OnItemClickListener {

    public final ObmemexCardListFragment fragment;

    public final PopupWindow popup;

    public DeactivateItemClickListener(ObmemexCardListFragment obmemexCardListFragment, PopupWindow popupWindow) {
        this.fragment = obmemexCardListFragment;
        this.popup = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        if (i == 0) {
            // Yes hands off to ClickActionListener kind 0, which launches the app deletion; No has
            // no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(this.fragment.requireContext()).setTitle(
                    this.fragment.requireContext().getString(R.string.obmemex_deactivation)).setMessage(
                    this.fragment.getString(R.string.are_you_ready_deactivate_obmemex)).setPositiveButton(
                    R.string.yes, (new ClickActionListener(0, this.fragment))).setNegativeButton(
                    R.string.no, null).create().show();
        }

        // Runs after the dialog is shown, so the popup closes on every item click, positions other
        // than 0 included.
        this.popup.dismiss();
    }
}
