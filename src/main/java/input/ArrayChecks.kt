package input

/**
 * The context-menu listener of an EditTextCustom; target is the component that the field belongs
 * to.
 */
interface ArrayChecks {
    val target: Any
}
