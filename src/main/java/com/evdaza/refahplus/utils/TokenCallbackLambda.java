/*
 * Lets a coroutine builder deliver a token to a callback. invoke uses create to copy the block
 * onto the supplied continuation, then calls invokeSuspend on the copy with Unit, which forwards
 * the token and returns Unit.
 */
package com.evdaza.refahplus.utils;

import com.evdaza.refahplus.model.ObmemexToken;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that hands one ObmemexToken to callback. It never suspends, so a single
 * invokeSuspend runs it to completion.
 */
public final class TokenCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ObmemexToken token;

    public TokenCallbackLambda(Function1 function1, ObmemexToken obmemexToken, Continuation completion) {
        super(2, completion);
        this.callback = function1;
        this.token = obmemexToken;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create drops its value argument, so each copy shares the same callback and token
        // references and only the continuation differs.
        return new TokenCallbackLambda(this.callback, this.token, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // A first argument that is not a CoroutineScope throws ClassCastException before the
        // callback runs.
        TokenCallbackLambda lambda = (TokenCallbackLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the callback only ever sees the token on a
        // normal resume.
        kotlin.ResultKt.throwOnFailure(result);
        this.callback.invoke(this.token);
        return Unit.INSTANCE;
    }
}
