package app.internet

import com.evdaza.refahplus.model.response.SimCardTypeResponse

/**
 * Holds what a tap on a SIM card type row runs: ClickDispatcher kind 2 hands the type to
 * [onResponse].
 */
class SimCardTypeLambda(val onResponse: (SimCardTypeResponse) -> Unit)
