package factory

import androidx.core.os.bundleOf
import app.ui.hilt.PackageSortOrder
import app.ui.hilt.SelectInternetPackageFragment2
import com.evdaza.refahplus.model.SIMOperator

/**
 * Builds one page of the internet package tabs; the page reads the operator from its "operator"
 * argument.
 */
object PackagePageFactory {
    fun create(order: PackageSortOrder, operator: SIMOperator): SelectInternetPackageFragment2 =
        SelectInternetPackageFragment2().apply {
            arguments = bundleOf("operator" to operator.number)
        }
}
