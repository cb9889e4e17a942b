package com.evdaza.refahplus.utils

/**
 * Outcome shown on a submit button: failed, not yet decided, or done.
 */
enum class InstructionType {
    ERROR,
    NEUTRAL,
    SUCCESS
}
