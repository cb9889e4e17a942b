package com.evdaza.refahplus.model

/**
 * One tile of the services page: what it opens, its title (a string resource) and its icon (a
 * drawable resource).
 */
data class Service(
    val type: IServiceType,
    val title: Int,
    val icon: Int
) {
    /** The services that a tile can open. */
    enum class IServiceType {
        OBMEMEX,
        CARD_TO_CARD,
        CARD_BALANCE,
        BUY_CHARGE,
        PAY_INSTALLMENT,
        IBAN,
        BILL,
        VAME_TO,
        ADVOCARY_ACCOUNT,
        BETA,
        BETA_SELLER,
        MANDEGAR,
        CHEQUE,
        AUTHENTICATION,
        REFAHAT,
        BUY_INSURANCE_ONLINE,
        IRAN_INSURANCE,
        TAMIN,
        CHARITY,
        REFAHI_CARD,
        INQUIRIES
    }
}
