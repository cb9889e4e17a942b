package com.evdaza.refahplus.utils;

import coroutine.context.Continuation;

import coroutines.CallBridge;

import kotlin.jvm.functions.Function1;

/**
 * Resumption frame for getCardList. The receiver and callback are kept here so they are still
 * available after resuming.
 */
public final class CardListContinuation extends CallBridge {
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
        // The argument is null on resume because progress comes from this frame.
        return this.owner.getCardList(null, this);
    }
}
