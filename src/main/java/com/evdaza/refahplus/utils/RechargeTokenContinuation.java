/*
 * Holds the amount, helper, success and error callbacks and result of ObmemexHelper.rechargeToken
 * across a suspension. On resume, invokeSuspend stores the result and calls rechargeToken again
 * with four nulls and itself, so these fields supply the real values.
 */
package com.evdaza.refahplus.utils;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RechargeTokenContinuation extends ContinuationImpl {
    public String amount;
    public ObmemexHelper helper;
    public Function1 onError;
    public Function1 onSuccess;
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public RechargeTokenContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.rechargeToken(null, null, null, null, this);
    }
}
