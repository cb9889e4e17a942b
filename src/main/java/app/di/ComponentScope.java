/*
 * Marker interface that adds nothing beyond ComponentBase and, through it, LineSourceIterable.
 */
package app.di;

public interface ComponentScope extends ComponentBase {}
