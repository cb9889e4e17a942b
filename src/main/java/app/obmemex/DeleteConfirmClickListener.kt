/*
 * Yes-button handler of the delete confirmation, which launches DeleteTokenJob for its token in
 * the fragment's lifecycleScope, so the job ends with that lifecycle; the dialog and the button
 * index are ignored.
 */
package app.obmemex

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import kotlinx.coroutines.launch

class DeleteConfirmClickListener(

    private val fragment: ObmemexCardListFragment,
    private val token: ObmemexToken,

    ) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        fragment.lifecycleScope.launch { DeleteTokenJob(fragment, token).execute() }

    }

}
