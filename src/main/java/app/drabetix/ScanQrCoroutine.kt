package app.drabetix

import com.journeyapps.barcodescanner.BarcodeResult

// Coroutine body for the barcode callback: starts the Obmemex QR scan with the token.
suspend fun ScanQrCoroutine(fragment: ObmemexScanQrFragment, scanCallback: BarcodeResult) {
    // The outcome comes back through this fragment's IObmemexCallback methods.
    fragment.obmemexHelper.scanQr(fragment.tokenUniqueReference, scanCallback, fragment)
}
