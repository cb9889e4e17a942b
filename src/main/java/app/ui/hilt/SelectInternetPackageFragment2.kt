/*
 * Shows a fixed list of internet packages in a vertical list once the view exists, and forwards
 * the chosen item to an optional listener. The ViewModel is created lazily through viewModels and
 * handed to the base class via createViewModel. The operator id is read from the fragment
 * arguments and passed to the adapter together with the list.
 */
package app.ui.hilt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.evdaza.callbacks.SwitchCallback
import com.evdaza.refahplus.R
import app.binding.RecyclerBaseBinding
import com.evdaza.refahplus.model.InternetPackage
import com.evdaza.refahplus.ui.internetPackages.InternetPackageAdapter

class SelectInternetPackageFragment2 : HiltGenericFragment() {
    private val viewModelLazy =
        viewModels<SimOperatorHolder>()


    /**
     * Public and mutable so the host can attach or replace the selection handler at any time; it
     * is read only when an item is chosen.
     */
    var listener: SwitchCallback? = null

    override fun createViewModel() = viewModelLazy.value
    /**
     * Stays -1 when the fragment has no arguments; a Bundle without an "operator" int makes getInt
     * return 0 instead.
     */
    var operatorId = -1
    override fun setupViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            operatorId = it.getInt("operator")
        }

        // Each entry passes two labels, a price string and an int to the adapter unchanged; the
        // list is rebuilt on every onViewCreated call.
        val packages = listOf(
            InternetPackage(
                getString(R.string.txt_15_gb),
                getString(R.string.txt_120d_15gb),
                "62000",
                -1
            ),
            InternetPackage(
                getString(R.string.txt_500_mb),
                getString(R.string.txt_1d_500mb),
                "5000",
                1

            ),
            InternetPackage(
                getString(R.string.txt_5_gb),
                getString(R.string.txt_1week_5gb),
                "25000",
                2

            ),
            InternetPackage(
                getString(R.string.txt_2_5_gb),
                getString(R.string.txt_1d_2_5gb),
                "94000",
                1

            ),
            InternetPackage(
                getString(R.string.txt_1_5_gb),
                getString(R.string.txt_1d_1_5gb),
                "74000",
                1

            ),
            InternetPackage(
                getString(R.string.txt_2_gb),
                getString(R.string.txt_weekly_2gb),
                "74000",
                2
            ),
            InternetPackage(
                getString(R.string.txt_5_gb),
                getString(R.string.txt_monthly_5gb),
                "200000",
                3
            ),
            InternetPackage(
                getString(R.string.txt_1_gb),
                getString(R.string.txt_1d_1gb),
                "54000",
                1
            ), InternetPackage(
                getString(R.string.txt_7_gb),
                getString(R.string.txt_monthly_7gb),
                "275000",
                3
            )
        )


        (binding!! as RecyclerBaseBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding!! as RecyclerBaseBinding).recyclerView.adapter = InternetPackageAdapter(packages, operatorId) {
            // The safe call means a selection made while no listener is set is silently dropped.
            listener?.invoke(it)
        }
    }


}
