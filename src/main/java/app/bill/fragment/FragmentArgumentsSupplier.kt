package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment

/** Kind 0 supplies the fragment's arguments, any other kind the fragment itself. */
class FragmentArgumentsSupplier(
    private val fragment: BillEnterIDFragment,
    private val kind: Int,
) : Function0<Any> {

    override operator fun invoke(): Any = when (kind) {
        // This throws instead of returning null, so kind 0 always yields a non-null Bundle.
        0 -> fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )

        else -> fragment
    }
}
