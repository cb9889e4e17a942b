/*
 * Packs a case number and two captured objects into one Runnable, so a single class can serve as
 * many different posted callbacks. run() casts the two objects to the types the chosen case
 * expects and hands them on. Case 0 is built by MainThreadExecutor.executeDelayed: after the
 * Handler delay it passes the wrapped task to that executor's execute. Case 1 builds the
 * scan-result Intent for the capture activity and finishes it. The remaining cases forward to
 * static helpers of library classes, and any kind paired with objects of the wrong types fails
 * with ClassCastException at run time.
 */
package app.crypto2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.view.View;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import app.adapter.DispatchAdapter;

import com.journeyapps.barcodescanner.CaptureActivity;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, with two captured arguments.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the switch case in run(); 0 through 28 have their own cases and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * First captured object, usually the receiver the case operates on, but a String in case 18
     * and a File in case 23.
     */
    public final Object callback;
    /**
     * Second captured object; each case casts it to its own expected type.
     */
    public final Object value;

    /**
     * Argument order is kind, callback, value; MainThreadExecutor.executeDelayed uses this form
     * with kind 0.
     */
    public CallbackRunnable(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Fills the same three fields as the other constructor, but takes the Runnable first and the
     * kind last, storing the Runnable as value.
     */
    public CallbackRunnable(Runnable runnable, Object callback, int kind) {
        this.kind = kind;
        this.value = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object callback = this.callback;
        Object token = this.value;

        switch (kind) {
            // Expects callback to be a MainThreadExecutor and value the Runnable it should run
            // once the Handler delay has passed.
            case 0: {
                Object[] callbacks = new Object[2];
                MainThreadExecutor target = (MainThreadExecutor) callback;
                callbacks[0] = target;
                // getClass() throws NullPointerException for a null executor before anything is
                // posted.
                target.getClass();
                callbacks[1] = (Runnable) token;

                System.identityHashCode(target);
                MainThreadExecutor executor = (MainThreadExecutor) callbacks[0];
                Runnable runnableToPost = (Runnable) callbacks[1];

                // Counter bookkeeping: ((x | k) << 1) - (x ^ k) is x + k.
                int state = MainThreadExecutor.state;
                // With state at its initial 1, this gives 1 + 0x70 - 1 = 112, so counter becomes
                // 112 and parity is 0.
                int sum = ((state | 0x70) << 1) - (state ^ 0x70) - 1;
                MainThreadExecutor.counter = sum % 128;
                int parity = sum % 2;

                // Hands the task to the executor's execute, which passes it to its queued executor
                // rather than running it here.
                executor.execute(runnableToPost);
                if (parity != 0) {
                    throw null;
                }

                int counter = MainThreadExecutor.counter;
                int common = counter & 0x75;
                // Same identity in split form, adding 0x75: with counter 112 the sum is 229, and
                // 229 % 128 leaves state at 101.
                MainThreadExecutor.state = (((counter ^ 0x75 | common) << 1) - ((counter | 0x75) & ~common)) % 128;
                return;
            }

            case 1: {
                // Returns the scan result to the caller, optionally with a saved JPEG of the frame.
                scanner.CaptureController controller = (scanner.CaptureController) ((DispatchAdapter) callback).target;
                boolean saveImage = controller.saveImage;
                scanner.ScanResultListener scanResult = (scanner.ScanResultListener) token;
                CaptureActivity captureActivity = controller.activity;
                String imagePath = null;
                // The image is written only when saveImage is set; otherwise imagePath stays null
                // and the Intent carries no image path.
                if (saveImage) {
                    scanner.SourceFrame frame = scanResult.frame;
                    imaging.RawImage rawImage = frame.rawImage;
                    int width = rawImage.width;
                    int height = rawImage.height;
                    Rect rect = new Rect(0, 0, width, height);
                    // Null strides let YuvImage derive row strides from the width and the frame's
                    // image format.
                    YuvImage yuvImage = new YuvImage(rawImage.data, frame.imageFormat, rawImage.width, rawImage.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole frame is compressed, since the Rect spans from (0, 0) to the full
                    // width and height, at JPEG quality 90.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at about half of each dimension, e.g. a 1280x720
                    // frame becomes a 640x360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    int rotation = frame.rotation;
                    // Rotation is in degrees; at 90 or 270 the rotated copy swaps width and
                    // height, and with 0 the decoded bitmap is saved as is.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile adds a generated unique part between prefix and suffix,
                        // so repeated scans do not overwrite one another in the cache directory.
                        File file = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        // The Sentry factory wraps the stream so writes to this file are recorded
                        // by Sentry's file I/O instrumentation.
                        FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException exception) {
                        // A failed write is only logged; the scan result is still returned, just
                        // without SCAN_RESULT_IMAGE_PATH.
                        SentryLogcatAdapter.w("k", "Unable to create temporary file and store bitmap! " + exception);
                    }
                }
                // The action and extra keys follow the ZXing scan-intent names that calling apps
                // read.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                // 524288 is Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET (0x80000).
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResult.result.text);
                decoding.DecodedBarcode result = scanResult.result;
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                byte[] rawBytes = result.rawBytes;
                // Raw bytes are added only when present and non-empty, so callers see the extra
                // missing rather than an empty array.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<decoding.MetadataType, ?> map = result.metadata;
                // Metadata is optional; each extra below is added only when its key is present.
                if (map != null) {
                    decoding.MetadataType extensionKey = decoding.MetadataType.UPC_EAN_EXTENSION;
                    if (map.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(extensionKey).toString());
                    }
                    Number orientation = (Number) map.get(decoding.MetadataType.ORIENTATION);
                    if (orientation != null) {
                        // The orientation is stored as a Number and sent as an int extra.
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) map.get(decoding.MetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    @SuppressWarnings("unchecked")
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) map.get(decoding.MetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int segmentIndex = 0;
                        // Segments are numbered from 0 in iteration order: two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] segment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            ++segmentIndex;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK; the result must be set before the activity closes, or
                // the caller does not receive this Intent.
                captureActivity.setResult(-1, intent);
                controller.closeAndFinish();
                return;
            }

            // Cases 2 to 28 and the default branch only cast the two objects and forward them to a
            // static helper; the casts show which pair each kind expects.
            case 2:
                BiometricFragment.m((BiometricFragment) callback, (BiometricPrompt.AuthenticationResult) token);
                return;
            case 3: {
                CountDownLatch latch = (CountDownLatch) callback;
                // Unlike most cases, this one passes value first and the latch second.
                Threads.a((Runnable) token, latch);
                return;
            }

            case 4:
                DualSurfaceProcessor.g((DualSurfaceProcessor) callback, (SurfaceRequest) token);
                return;

            case 5:
                DualSurfaceProcessor.f((DualSurfaceProcessor) callback, (SurfaceOutput) token);
                return;

            case 6:
                AudioSource.d((AudioSource) callback, (BufferProvider) token);
                return;
            case 7:
                AudioSource.c((AudioSource.AudioSourceCallback) callback, (Throwable) token);
                return;
            case 8:
                AudioSource.f((AudioSource) callback, (CallbackToFutureAdapter.Completer) token);
                return;
            case 9:
                AudioSource.i((AudioSource) callback, (AudioSource.AudioSourceCallback) token);
                return;
            case 10:
                ViewTransition.a((ViewTransition) callback, (View[]) token);
                return;
            case 11:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) callback, (Typeface) token);
                return;
            case 12:
                DispatchQueue.a((DispatchQueue) callback, (Runnable) token);
                return;
            case 13: {
                String[] tables = (String[]) token;
                MultiInstanceInvalidationClient$callback$1.g((MultiInstanceInvalidationClient) callback, tables);
                return;
            }
            case 14:
                // Value goes first here as well, then the executor.
                TransactionExecutor.a((Runnable) token, (TransactionExecutor) callback);
                return;
            case 15:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) callback, (ArrayList) token);
                return;
            case 16:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) callback, (WindowLayoutInfo) token);
                return;
            case 17:
                FragmentStrictMode.b((FragmentStrictMode.Policy) callback, (Violation) token);
                return;
            case 18:
                // Here callback is a String rather than an object receiver.
                FragmentStrictMode.a((String) callback, (Violation) token);
                return;
            case 19:
                SentryFrameMetricsCollector.a((SentryFrameMetricsCollector) callback, (ILogger) token);
                return;
            case 20:
                NdkScopeObserver.e((NdkScopeObserver) callback, (SpanContext) token);
                return;
            case 21:
                NdkScopeObserver.d((NdkScopeObserver) callback, (Breadcrumb) token);
                return;
            case 22:
                NdkScopeObserver.a((NdkScopeObserver) callback, (User) token);
                return;
            case 23: {
                BufferCaptureStrategy strategy = (BufferCaptureStrategy) token;
                // Here the File held in callback goes first and the strategy held in value second.
                BufferCaptureStrategy.c((File) callback, strategy);
                return;
            }
            case 24:
                PersistingScopeObserver.f((PersistingScopeObserver) callback, (SentryId) token);
                return;
            case 25:
                PersistingScopeObserver.m((PersistingScopeObserver) callback, (Contexts) token);
                return;
            case 26:
                PersistingScopeObserver.h((PersistingScopeObserver) callback, (String) token);
                return;
            case 27:
                PersistingScopeObserver.c((PersistingScopeObserver) callback, (User) token);
                return;
            case 28:
                PersistingScopeObserver.k((PersistingScopeObserver) callback, (SentryLevel) token);
                return;
            default:
                // Reached by every kind outside 0 to 28, so such kinds must be given a
                // PersistingScopeObserver and a Runnable.
                PersistingScopeObserver.l((PersistingScopeObserver) callback, (Runnable) token);
        }
    }
}
