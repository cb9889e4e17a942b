package app.provider;

import app.inject.ViewModelProviderEntry;

/**
 * Marker type: declares no members beyond those of ViewModelProviderEntry.
 */
public interface Provider2 extends ViewModelProviderEntry {}
