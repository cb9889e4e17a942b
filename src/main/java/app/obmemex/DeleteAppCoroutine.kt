/*
 * Suspends while the fragment's obmemexHelper deletes the app, passing the fragment itself.
 */
package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

suspend fun deleteApp(fragment: ObmemexCardListFragment) {
    with(fragment){obmemexHelper.appDelete(fragment)}
}
