/*
 * Asks the shared view model for another page whenever the endless scroll listener wants more,
 * after moving its paging window.
 */
package app.transactions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import com.evdaza.refahplus.utils.EndlessRecyclerViewScrollListener

class TransactionsScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: TransactionsFragment
) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Starting from offset 0 and count 10, one call leaves offset 10 and count 20 for the next
        // request.
        fragment.viewModel.offset += 10
        fragment.viewModel.count += 10
        fragment.viewModel.loadTransactions()
    }
}
