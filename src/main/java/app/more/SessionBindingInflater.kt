/*
 * Wraps ListProgressBinding.inflate as a function object that takes an inflater, an optional
 * parent and an attach flag, for code that expects that lambda type.
 */
package app.more

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListProgressBinding

object SessionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListProgressBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ListProgressBinding {
        return ListProgressBinding.inflate(p1, p2, p3)
    }

}
