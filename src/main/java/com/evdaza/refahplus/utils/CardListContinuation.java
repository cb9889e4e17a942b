/*
 * Holds the state of ObmemexHelper.getCardList across a suspension, including its receiver and
 * callback. On resume, invokeSuspend stores the value and calls getCardList again with null and
 * this object, so those values come back through these fields.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class CardListContinuation extends ContinuationImpl {
    public Object receiver;
    public Function1 callback;
    public Object result;
    public final ObmemexHelper owner;
    public int state;

    public CardListContinuation(ObmemexHelper helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getCardList(null, this);
    }
}
