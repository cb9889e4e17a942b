/*
 * Marker key type; DelegatingViewModelFactory holds the shared instance used to find a creation
 * callback in CreationExtras.
 */
package app.di3;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationKey implements CreationExtras.Key {
}
