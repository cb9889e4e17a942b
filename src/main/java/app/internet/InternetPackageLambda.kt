package app.internet

import com.evdaza.refahplus.model.InternetPackage

/**
 * Holds what a tap on an internet package row runs: ClickDispatcher kind 1 hands the package to
 * [onPackageSelected].
 */
class InternetPackageLambda(val onPackageSelected: (InternetPackage) -> Unit)
