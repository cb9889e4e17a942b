package h5

/**
 * Stand-in for a library type that the app's merged callback (SwitchCallback case 14) calls b()
 * on under its shrunk name h5.h; the code does not show which library class it is, and nothing in
 * the app creates one. It has only the member that caller reads.
 */
interface h {
    fun b()
}
