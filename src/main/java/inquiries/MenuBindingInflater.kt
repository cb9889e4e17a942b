/*
 * A function object that creates the menu's Wrapper binding by forwarding the inflater, parent and
 * attach flag.
 */
package inquiries

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.Wrapper

object MenuBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> Wrapper? {
    override operator fun invoke(t: LayoutInflater, u: ViewGroup?, v: Boolean): Wrapper? {
        return Wrapper.inflate(t, u, v)
    }
}
