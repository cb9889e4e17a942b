package formatting

/**
 * Writes a card number's digits in groups of four with separator between the groups, so 16 digits
 * give 19 characters.
 */
fun String.formatCardNumber(separator: String): String = chunked(4).joinToString(separator)
