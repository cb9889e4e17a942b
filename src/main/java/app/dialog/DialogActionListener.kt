package app.dialog

/**
 * What a dialog acts on: the screen that opened it (owner) and the item it is about. index tells
 * the screens that share it apart.
 */
open class DialogActionListener(val index: Int, val owner: Any, val item: Any?)
