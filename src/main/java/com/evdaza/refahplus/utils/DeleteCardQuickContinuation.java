/*
 * Keeps the context, callback, helper, token and latest result of deleteCardQuick across a
 * suspension. On resume, invokeSuspend records the result, marks the call as resumed and calls
 * deleteCardQuick again with four null arguments and itself, so the values it needs come from
 * these fields.
 */
package com.evdaza.refahplus.utils;

import android.content.Context;

import com.evdaza.refahplus.model.ObmemexToken;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCardQuickContinuation extends ContinuationImpl {
    public Context context;
    public ObmemexHelper.IObmemexCallback callback;
    public ObmemexHelper helper;
    public Object result;
    public final ObmemexHelper owner;
    public int state;
    public ObmemexToken token;

    public DeleteCardQuickContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteCardQuick(null, null, null, null, this);
    }
}
