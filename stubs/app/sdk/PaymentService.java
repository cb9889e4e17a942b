// Stand-in for the payment SDK's core, which the first commit lacks: the entry point that hands
// ObmemexHelper the shared payment service and draws payment QR codes.
package app.sdk;

import android.graphics.Bitmap;

import app.crypto2.TaskRunner;

import com.google.zxing.BarcodeFormat;

/**
 * Holds the one payment service of the process.
 */
public final class PaymentService {

    private static final TaskRunner SERVICE = new TaskRunner();

    private PaymentService() {
    }

    /** The shared service; without the core it holds no state and its operations throw. */
    public static TaskRunner getPaymentService() {
        return SERVICE;
    }

    public static Bitmap createQrCode(String content, BarcodeFormat format) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
