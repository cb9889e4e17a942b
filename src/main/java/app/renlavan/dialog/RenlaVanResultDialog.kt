package app.renlavan.dialog

/**
 * The name ClickDispatcher gives RenlaVanDialog where it shows a result and closes it: the same
 * dialog, with its listener in qrBinding.
 */
typealias RenlaVanResultDialog = RenlaVanDialog
