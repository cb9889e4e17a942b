package app.text.codec

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Reads the string before the newline character at index `newline` and skips the newline. If the
 * newline character was preceded by `\r` it is also removed from the returned string.
 */
internal fun Buffer.readUtf8Line(newline: Long): String {
  return if (newline > 0 && this[newline - 1] == '\r'.code.toByte()) {
    // Read all but the `\r`, then skip it and the `\n`.
    val result = readString(newline - 1L, Charsets.UTF_8)
    skip(2)
    result
  } else {
    // Read everything until `\n`, then skip it.
    val result = readString(newline, Charsets.UTF_8)
    skip(1)
    result
  }
}

/**
 * Returns the index of the string in `options` that is a prefix of this buffer, without consuming
 * any bytes, or -1 if no string matches. If the buffer ends before a match is decided and
 * `selectTruncated` is true, returns -2.
 */
internal fun Buffer.selectOption(options: Options, selectTruncated: Boolean): Int {
  val head = this.head
  if (head == null) {
    return if (selectTruncated) -2 else -1
  }

  var bufferSegment: Segment? = head
  var bufferPos = head.pos
  var bufferLimit = head.limit
  var bufferBytes = head.data

  val trie = options.trie

  var result = -1
  var trieIndex = 0

  bufferLoop@ while (true) {
    // Each trie node starts with a scan or select marker followed by a prefix index.
    val scanOrSelect = trie[trieIndex]
    val prefixIndex = trie[trieIndex + 1]
    trieIndex += 2

    if (prefixIndex != -1) {
      result = prefixIndex
    }

    // The whole buffer has been consumed.
    if (bufferSegment == null) {
      break
    }

    val nextStep: Int

    if (scanOrSelect < 0) {
      // Scan: the next bytes of the buffer must match a run of trie entries.
      val scanLimit = trieIndex - scanOrSelect
      while (true) {
        val byte = bufferBytes[bufferPos++].toInt() and 0xff
        if (byte != trie[trieIndex++]) {
          return result
        }
        val scanComplete = trieIndex == scanLimit

        if (bufferPos == bufferLimit) {
          // Move to the next segment; the segments form a circular list.
          bufferSegment = bufferSegment!!.next!!
          bufferPos = bufferSegment.pos
          bufferLimit = bufferSegment.limit
          bufferBytes = bufferSegment.data
          if (bufferSegment === head) {
            if (!scanComplete) {
              break@bufferLoop
            }
            bufferSegment = null
          }
        }

        if (scanComplete) {
          nextStep = trie[trieIndex]
          break
        }
      }
    } else {
      // Select: one byte of the buffer picks one of the trie's choices.
      val byte = bufferBytes[bufferPos++].toInt() and 0xff
      val selectLimit = trieIndex + scanOrSelect
      while (true) {
        if (trieIndex == selectLimit) {
          return result
        }
        if (byte == trie[trieIndex]) {
          nextStep = trie[trieIndex + scanOrSelect]
          if (bufferPos == bufferLimit) {
            bufferSegment = bufferSegment!!.next!!
            bufferPos = bufferSegment.pos
            bufferLimit = bufferSegment.limit
            bufferBytes = bufferSegment.data
            if (bufferSegment === head) {
              bufferSegment = null
            }
          }
          break
        }
        trieIndex++
      }
    }

    // A non-negative step is the matched index; a negative one is the trie position to go on at.
    if (nextStep >= 0) {
      return nextStep
    }
    trieIndex = -nextStep
  }

  return if (selectTruncated) -2 else result
}

internal val HEX_DIGITS =
  charArrayOf(
      '0',
      '1',
      '2',
      '3',
      '4',
      '5',
      '6',
      '7',
      '8',
      '9',
      'a',
      'b',
      'c',
      'd',
      'e',
      'f',
    )
    .concatToString()
    .toByteArray(Charsets.UTF_8)
