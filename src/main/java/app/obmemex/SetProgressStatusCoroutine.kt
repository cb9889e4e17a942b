/*
 * Passes status to the fragment's progressDialog, which setupCardList assigns.
 */
package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

fun setProgressStatus(fragment: ObmemexCardListFragment, status:Boolean)
= fragment.progressDialog.setStatus(status)
