package app.state

/** The cards screen's add-card button: the card form, empty when no card is given. */
typealias CardsManagementAction = CardDetailsNavDirections
