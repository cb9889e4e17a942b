/*
 * Holds the callback, helper and result of ObmemexHelper.deliverAndReplenishment across a
 * suspension. On resume, invokeSuspend stores the result and calls deliverAndReplenishment again
 * with three nulls and this object, so the saved fields stand in for those arguments.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliverAndReplenishContinuation extends ContinuationImpl {
    public ObmemexHelper.IObmemexCallback callback;
    public ObmemexHelper helper;
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public DeliverAndReplenishContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deliverAndReplenishment(null, null, null, this);
    }
}
