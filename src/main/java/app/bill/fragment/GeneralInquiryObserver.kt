/*
 * Collects general and electricity inquiry results with collector index 0 while the screen is at
 * least started.
 */
package app.bill.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment

suspend fun BillEnterIDFragment.observeGeneralInquiry() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.generalInquiryFlow.collect(BillResultCollector(this@observeGeneralInquiry, 0))
    }
}
