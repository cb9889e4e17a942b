/*
 * Exposes CardListBinding's inflate function as a value taking an inflater, an optional parent and
 * an attach flag.
 */
package app.obmemex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardListBinding

internal val CardListBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CardListBinding =
    CardListBinding::inflate
