/*
 * Wraps the constructor's mode and a byte array from CacheBlob.call in a Token, then passes that
 * Token with the incoming Channel to Channel.dispatch.
 */
package app.crypto;

public final class TaskRunner extends CipherBase2 {
    public TaskRunner(int mode) {
        super(0);
        // mode is inherited from CipherBase2 and is assigned after super(0) returns, so execute
        // reads this value.
        this.mode = mode;
    }

    @Override
    public final void execute(Channel data) {
        Object[] args = new Object[2];
        Object[] params = {this, data};
        System.identityHashCode(this);
        CipherBase2 runner = (TaskRunner) params[0];
        args[0] = (Channel) params[1];
        args[1] = new Token(runner.mode,
                (byte[]) CacheBlob.call(new Object[0], -518490428, 518490430, (int) System.currentTimeMillis()),
                null);
        Channel.dispatch(args, 130634882, -130634876, (int) System.currentTimeMillis());
    }
}
