/*
 * Event class with no fields; only its type carries meaning.
 */
package com.evdaza.refahplus.model.event;

public final class TokenExpiredEvent {
}
