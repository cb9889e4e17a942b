/*
 * Declares one no-argument callback, onDismissed, that carries no data to its listener.
 */
package com.evdaza.refahplus.utils;

public interface IDismissCallback {
    void onDismissed();
}
