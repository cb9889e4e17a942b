/*
 * Marker interface that adds no members to LineSourceIterable.
 */
package app.di;

public interface ViewModelComponent extends LineSourceIterable {}
