/*
 * No-argument function object that navigates the given ServicesFragment's NavController to
 * ServicesNavDirections. Both mode branches perform the same navigation.
 */
package ui.base.fragment

import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.ui.services.ServicesFragment

class ServicesNavigation(val fragment: ServicesFragment,val mode:Int): kotlin.jvm.internal.Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when(mode){
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host.
            0->fragment.findNavController().navigate(ServicesNavDirections())
            else->fragment.findNavController().navigate(ServicesNavDirections())

        }
    }
}
