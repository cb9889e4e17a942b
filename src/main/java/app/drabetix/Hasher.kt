package app.drabetix

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The scan QR page's view model; the page reads nothing from it, it only becomes the binding's
 * view model.
 */
@HiltViewModel
class Hasher @Inject constructor() : ViewModel()
