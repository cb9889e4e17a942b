/*
 * Wraps a single DebitCard from the ocr package as an event payload.
 */
package com.evdaza.refahplus.model.event

import ocr.DebitCard

class ScanCardEvent(val debitCard: DebitCard)
