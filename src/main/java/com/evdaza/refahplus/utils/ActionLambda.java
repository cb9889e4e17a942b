/*
 * Wraps a NullaryFunction as a two-argument suspend block. invoke uses create to build a fresh
 * copy bound to the given continuation, then calls invokeSuspend on that copy once. invokeSuspend
 * runs the action and returns Unit, and nothing here suspends.
 */
package com.evdaza.refahplus.utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.NullaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NullaryFunction action;

    public ActionLambda(NullaryFunction nullaryFunction, Continuation completion) {
        super(2, completion);
        this.action = nullaryFunction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionLambda(this.action, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // create ignores its first argument, so the scope is only cast. A first argument that is
        // not a CoroutineScope throws ClassCastException.
        ActionLambda lambda = (ActionLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, so the action does not run.
        kotlin.ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
