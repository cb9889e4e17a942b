/*
 * Runs after the card list request returns. invoke uses create to copy the block onto the supplied
 * continuation and runs invokeSuspend once. invokeSuspend reads the stored retrofit Response and
 * hands the callback either ResponseObmemexCards built from the body text or null. The text is
 * turned into the model through the helper's gson field.
 */
package com.evdaza.refahplus.utils;

import com.evdaza.refahplus.model.response.ResponseObmemexCards;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import retrofit2.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payload.ResponseContent;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Turns an API response into ResponseObmemexCards for callback. The callback gets null on an
 * unsuccessful status or a missing body, so it must accept null.
 */
public final class CardListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response<ResponseContent> response;
    public final Function1 callback;
    public final ObmemexHelper helper;

    public CardListLambda(Response<ResponseContent> apiResponse, Function1 function1,
            ObmemexHelper obmemexHelper, Continuation completion) {
        super(2, completion);
        this.response = apiResponse;
        this.callback = function1;
        this.helper = obmemexHelper;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CardListLambda(this.response, this.callback, this.helper, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        CardListLambda lambda = (CardListLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // isSuccessful holds only for HTTP status 200 to 299. A 404, for example, reaches the
        // callback as null without its body being read.
        if (!this.response.isSuccessful()) {
            this.callback.invoke(null);
            return Unit.INSTANCE;
        }
        ResponseContent body = this.response.body();
        if (body != null) {
            // Parse the raw response body into the card list model.
            this.callback.invoke((ResponseObmemexCards) this.helper.gson.b(ResponseObmemexCards.class, body.asString()));
            return Unit.INSTANCE;
        }
        // This is reached with a successful status but no body, such as an empty 204 reply.
        if (body == null) {
            this.callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
