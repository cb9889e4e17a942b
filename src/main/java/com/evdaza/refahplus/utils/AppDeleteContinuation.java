/*
 * Holds the state of ObmemexHelper.appDelete across a suspension. On resume, invokeSuspend stores
 * the result and calls appDelete again with a null argument and this object, so the callback and
 * state saved here carry over between the two calls.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppDeleteContinuation extends ContinuationImpl {
    public ObmemexHelper.IObmemexCallback callback;
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public AppDeleteContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.appDelete(null, this);
    }
}
