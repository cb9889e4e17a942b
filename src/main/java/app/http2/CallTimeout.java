/*
 * Timeout hook whose j() override cancels the wrapped Call whenever it is invoked.
 */
package app.http2;

public final class CallTimeout extends B5.e {

    public final Call call;

    public CallTimeout(Call call) {
        this.call = call;
    }

    @Override
    public final void j() {
        this.call.cancel();
    }
}
