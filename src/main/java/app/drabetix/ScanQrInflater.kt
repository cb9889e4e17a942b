/*
 * This singleton function object inflates the scan screen's view binding. BaseScanFragment
 * receives it in its constructor to build its binding.
 */
package app.drabetix

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.FragmentObmemexScanQrBinding

object ScanQrInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentObmemexScanQrBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentObmemexScanQrBinding {
        // All three arguments are passed straight to the generated inflate method.
        return FragmentObmemexScanQrBinding.inflate(inflater, container, attachToRoot)
    }
}
