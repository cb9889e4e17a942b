/*
 * Holds the state of ObmemexHelper.checkDefault across a suspension. On resume, invokeSuspend
 * saves the result and calls checkDefault again with null and this object, so that call reads its
 * progress from state and result.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckDefaultContinuation extends ContinuationImpl {
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public CheckDefaultContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkDefault(null, this);
    }
}
