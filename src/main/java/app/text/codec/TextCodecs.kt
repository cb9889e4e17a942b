package app.text.codec

import okio.SegmentedByteString

internal fun hexDigitToInt(c: Char): Int =
  when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c.lowercaseChar() - 'a' + 10
    in 'A'..'F' -> c.lowercaseChar() - 'a' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }

internal fun String.toUtf8Bytes(): ByteArray {
  val result = ByteArray(this.length * 4)
  var resultIndex = 0
  var i = 0
  val length = length
  // Fast path for leading ASCII characters.
  while (i < length && this[i].code < 0x80) {
    result[resultIndex] = this[i].code.toByte()
    i++
    resultIndex++
  }

  while (i < length) {
    val c = this[i].code

    if (c < 0x80) { // Run of single byte characters
      result[resultIndex] = c.toByte()
      resultIndex++
      i++
      while (i < length && this[i].code < 0x80) {
        result[resultIndex] = this[i].code.toByte()
        resultIndex++
        i++
      }
    } else if (c < 0x800) { // Two byte sequence
      result[resultIndex] = ((c shr 6) or 0xC0).toByte()
      result[resultIndex + 1] = ((c and 0x3F) or 0x80).toByte()
      resultIndex += 2
      i++
    } else if (c in 0xD800..0xDFFF) { // Surrogate code units U+D800 through U+DFFF
      if (c <= 0xDBFF && length > i + 1) { // high surrogate
        val lowSurrogate = this[i + 1].code
        if (lowSurrogate in 0xDC00..0xDFFF) { // expecting low
          val sc = (0x10000 + (c shl 10) - (0xD800 shl 10) + lowSurrogate - 0xDC00)
          result[resultIndex] = ((sc shr 18) or 0xF0).toByte()
          result[resultIndex + 1] = (((sc shr 12) and 0x3F) or 0x80).toByte()
          result[resultIndex + 2] = (((sc shr 6) and 0x3F) or 0x80).toByte()
          result[resultIndex + 3] = ((sc and 0x3F) or 0x80).toByte()
          resultIndex += 4
          i += 2
          continue
        }
      }
      // Replace invalid characters with the UTF-8 question mark.
      result[resultIndex] = '?'.code.toByte()
      resultIndex++
      i++
    } else { // Three byte sequence
      result[resultIndex] = ((c shr 12) or 0xE0).toByte()
      result[resultIndex + 1] = (((c shr 6) and 0x3F) or 0x80).toByte()
      result[resultIndex + 2] = ((c and 0x3F) or 0x80).toByte()
      resultIndex += 3
      i++
    }
  }
  return result.copyOf(resultIndex)
}

/** Returns the index of the segment that holds the byte at `pos`. */
internal fun SegmentedByteString.segmentIndexForPosition(pos: Int): Int {
  // Binary search of the cumulative segment ends in the directory.
  val value = pos + 1
  var low = 0
  var high = segments.size - 1
  while (low <= high) {
    val middle = (low + high) ushr 1
    val middleValue = directory[middle]
    if (middleValue < value) {
      low = middle + 1
    } else if (middleValue > value) {
      high = middle - 1
    } else {
      return middle
    }
  }
  // Not found: the insertion point is the segment holding the byte.
  return low
}

internal val EMPTY_CHARS = CharArray(0)
