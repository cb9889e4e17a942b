/*
 * Lets a coroutine builder hand an ArrayList to a callback. invoke uses create to copy the block
 * onto the given continuation and runs invokeSuspend once with Unit. invokeSuspend rethrows any
 * failed result, then passes the stored list to the callback.
 */
package com.evdaza.refahplus.utils;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TokenListCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ArrayList list;

    public TokenListCallbackLambda(Function1 function1, ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.callback = function1;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped, so every copy refers to the one list given to the first
        // constructor call.
        return new TokenListCallbackLambda(this.callback, this.list, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        TokenListCallbackLambda lambda = (TokenListCallbackLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The same ArrayList reference from the constructor is passed, and an empty list is
        // forwarded like any other.
        this.callback.invoke(this.list);
        return Unit.INSTANCE;
    }
}
