/*
 * Holds the state of ObmemexHelper.setDefault across a suspension. On resume, invokeSuspend saves
 * the result and calls setDefault again with two nulls and this object, so progress is kept in
 * state and result.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetDefaultContinuation extends ContinuationImpl {
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public SetDefaultContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setDefault(null, null, this);
    }
}
