/*
 * Resume state for ApiCaller.execute: invokeSuspend records the delivered value in result, flags
 * label and re-enters execute with this same object.
 */
package app.network;

import app.network.call.ApiCaller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int label;
    public final ApiCaller caller;

    public ApiCallContinuation(ApiCaller apiCaller, ContinuationImpl completion) {
        super(completion);
        this.caller = apiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.caller.execute(this);
    }
}
