package app.obmemex

/**
 * The card list screen as CardListAdapter holds it. It declares no members: the rows' listeners
 * cast it back to ObmemexCardListFragment.
 */
interface ObmemexCardListCallbacks
