/*
 * Collects header name/value pairs in one flat list, with each name directly followed by its
 * value, and copies them into a Headers object when build is called. add passes the name and value
 * to ButtonBinder checks, addUnsafeNonAscii checks only the name, and addLenient stores the pair
 * directly; all three store through addLenient. removeAll keeps the pairing intact by deleting a
 * name and its value together.
 */
package headers

import o5.Headers
import p5.Util
import w5.ButtonBinder

/**
 * The argument only sets the initial capacity: 2 reserves room for 20 entries, and any other value
 * uses the default list.
 */
class HeadersBuilder(i: Int) {
    /**
     * Names sit at even indexes and their values at the next odd index, so the size is always
     * even.
     */
    val namesAndValues: ArrayList<String>

    init {
        when (i) {
            1 -> namesAndValues = ArrayList()
            2 -> namesAndValues = ArrayList(20)
            else -> namesAndValues = ArrayList()
        }
    }

    public fun add(
        name: String,
        value: String,
    ) {

        ButtonBinder.checkName(name)
        ButtonBinder.checkValue(value, name)
        addLenient(name, value)

    }

    /** Equivalent to [add] but no validation is performed. */
    public fun addLenient(
        name: String,
        value: String,
    ) {

        namesAndValues.add(name)
        // Only the value is trimmed, so a name is stored exactly as given.
        namesAndValues.add(value.trim())

    }

    /** Variant of [addLenient] which inserts a header but does not validate its value. */
    public fun addUnsafeNonAscii(
        name: String,
        value: String,
    ) {

        if (name.length <= 0) throw IllegalArgumentException("name is empty")
        var c: Char
        val length = name.length
        for (i in 0..<length) {
            c = name.get(i)
            // A name is rejected if any char is a space or control code (32 or below) or is 127 or
            // above. For example, a tab (9) is reported as 0x09 together with its index.
            if (c <= 32.toChar() || c >= 127.toChar()) {

                throw IllegalArgumentException(
                    Util.format(
                        "Unexpected char %#04x at %d in header name: %s",
                        *arrayOf<Any>(
                            (Integer.valueOf(
                                c.code,
                            )),
                            i,
                            name,
                        ),
                    ),
                )

            }
        }
        // The value gets no check here, so it may hold non-ASCII chars.
        addLenient(name, value)

    }




    public fun build(): Headers {
        // toTypedArray copies the list into a new array, so later changes to the builder do not
        // change that array.
        return Headers(
            namesAndValues.toTypedArray(),
        )
    }

    public fun removeAll(s: String) {

        var i = 0
        while (true) {


            if (i >= namesAndValues.size) {
                return
            }
            // Only even indexes are compared, so names match case-insensitively and values are
            // never matched.
            if (s.equals(
                    namesAndValues.get(
                        i,
                    ),
                    ignoreCase = true,
                )
            ) {

                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // The step back cancels the next += 2, so the next pair, now shifted into this
                // slot, is checked. For example, removeAll("a") on [A,1,a,2] removes both pairs
                // and then returns at i=0.
                i -= 2
            }
            i += 2

        }
    }




}
