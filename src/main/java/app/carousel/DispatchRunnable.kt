/*
 * Runs one action, chosen by an integer code, against a single target object that it first casts
 * to the type that code expects. Codes 0 to 24 each select a fixed cast and call. Every other
 * value, including negative ones, falls through to the last branch. The actions include layout
 * requests, simulated clicks, showing the keyboard and static helper calls on camera, Room,
 * carousel and Sentry objects. Only case 3 touches shared state: it updates the two counters on
 * P2.E_2 around a call made under a lock.
 */
package app.carousel

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import androidx.room.InvalidationTracker
import app.binding.PaymentMethodsBinding
import app.binding.PriceInputBaseBinding
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.BarcodeView
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import io.sentry.android.core.internal.modules.AssetsModulesLoader
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.RootViewsSpy
import io.sentry.logger.LoggerBatchProcessor

/** Runs one of several posted actions on [target], chosen by [kind]. */
class DispatchRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    /**
     * If the target's type does not match its code, the cast throws ClassCastException, so whoever
     * posts this must pair kind and target correctly.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CarouselLayoutManager).requestLayout()
            1 -> {
                val fragment = target as ObmemexPaymentFragment
                // The non-null assertion throws NullPointerException if the fragment's binding is
                // null when this runs, and then no click happens.
                val binding: PaymentMethodsBinding = fragment.binding!!
                binding.submitButton.performClick()
            }
            2 -> (target as PriceInputBaseBinding).confirmButton.performClick()
            3 -> {
                val worker: P2.E_2 = target as P2.C_2
                // The modulo keeps both counters in 0 to 127. For example, i = 60 gives j = 133 %
                // 128 = 5, and afterwards i = (5 + 5) % 128 = 10.
                P2.E_2.j = (P2.E_2.i + 73) % 128
                val lock = worker.e
                // The lock is taken before try, so once it is held, finally releases it even if
                // worker.d.o() throws; in that case the update of i below is skipped.
                lock.lock()
                try {
                    worker.d.o()
                } finally {
                    lock.unlock()
                }
                P2.E_2.i = (P2.E_2.j + 5) % 128
            }
            4 -> {
                val view = target as View
                // The non-null assertion throws if no InputMethodManager can be obtained for the
                // view's context.
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            5 -> a3.h.a((target as c0.g).d as BarcodeView)
            6 -> Camera2CameraControl.d(target as Camera2CameraControl)
            7 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            8 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            9 -> DeferrableSurfaces.b(target as r1.a)
            10 -> Futures.g(target as CallbackToFutureAdapter.Completer<*>)
            11 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor)
            12 -> DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode)
            13 -> ProcessCameraProvider.b(target as ProcessCameraProvider)
            14 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            15 -> Carousel.a(target as Carousel)
            16 -> InvalidationTracker.a(target as InvalidationTracker)
            17 -> {
                val tracker = (target as b3.a).c
                tracker.b = false
                tracker.a()
            }
            18 -> {
                val tracker = target as H0.j_2
                // c is cleared first. While the drag helper exists and continueSettling(true)
                // reports that settling is still in progress, a is called with b. Otherwise
                // behavior.f(b) runs only when j equals 2, and for any other value nothing further
                // happens.
                tracker.c = false
                val behavior = tracker.e as SideSheetBehavior<*>
                val dragHelper: ViewDragHelper? = behavior.k
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.a(tracker.b)
                } else if (behavior.j == 2) {
                    behavior.f(tracker.b)
                }
            }
            19 -> (target as h1.d_2).t(true)
            20 -> {
                val delegate = target as h1.j_2
                // The popup state is read once, so t and the stored m always get the same value.
                val popupShowing = delegate.h.isPopupShowing
                delegate.t(popupShowing)
                delegate.m = popupShowing
            }
            21 -> (target as TextInputLayout).f.requestLayout()
            22 -> AssetsModulesLoader.a(target as AssetsModulesLoader)
            23 -> ReplayIntegration.d(target as ReplayIntegration)
            24 -> RootViewsSpy.Companion.a(target as RootViewsSpy)
            else -> LoggerBatchProcessor.a(target as LoggerBatchProcessor)
        }
    }
}
