/*
 * Wraps a scanned DebitCard in a ScanCardEvent and emits it on the activity's eventBus.
 */
package app.ui.main

import com.evdaza.refahplus.model.event.ScanCardEvent
import com.evdaza.refahplus.ui.MainActivity
import ocr.DebitCard

internal suspend fun MainActivity.`emitScanCard`(scannedCard: DebitCard) {
    eventBus.emit(ScanCardEvent(scannedCard))
}
