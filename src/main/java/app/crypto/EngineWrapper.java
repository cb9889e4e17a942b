/*
 * Exposes a SecureReader engine through ByteTransform3. Each interface method forwards to the
 * static dispatch with its own selector pair and the instance's identity hash. Only two dispatch
 * branches complete: one hands the engine to SecureReader.dispatch and returns null, and the other
 * returns the wrapper itself when the data is null. All other cases throw
 * UnsupportedOperationException.
 */
package app.crypto;

public final class EngineWrapper implements ByteTransform3 {

	/**
	 * Engine handed to SecureReader.dispatch by the branch that returns null.
	 */
	public SecureReader engine;

	// The operation is decoded from the three int arguments.
	public static EngineWrapper dispatch(Object[] args, int base, int delta, int identityHash) {
        int notDelta = ~delta;
        int notHash = ~identityHash;
        int operation = (~(base | notHash) | ~(notDelta | identityHash)) * 959
                + (notDelta * -959 + ((~(notDelta | notHash) | ~(base | identityHash)) * 959 + (delta * -1917 + base * 960)));
        EngineWrapper result;
        if (operation != 1) {
            if (operation != 2) {
                if (operation != 3) {
                    EngineWrapper ct = (EngineWrapper) args[0];
                    byte[] data = (byte[]) args[1];
                    throw new UnsupportedOperationException();
                }
                EngineWrapper ct = (EngineWrapper) args[0];
                byte[] data = (byte[]) args[1];
                throw new UnsupportedOperationException();
            }
            result = (EngineWrapper) args[0];
            // Non-null data is refused; null data returns the wrapper unchanged.
            if ((byte[]) args[1] != null) {
                throw new UnsupportedOperationException();
            }
        } else {
            Object[] closeArgs = new Object[1];
            // The engine is stored into closeArgs inside the call, so it is both the dispatched
            // argument and the source of the identity hash.
            SecureReader.dispatch(closeArgs, -1916883744, 1916883753, System.identityHashCode(closeArgs[0] = ((EngineWrapper) args[0]).engine));
            result = null;
        }
        return result;
	}

	@Override
	public final void close() {
		dispatch(new Object[]{this}, 149565709, -149565708, System.identityHashCode(this));
	}

	@Override
	public final byte[] decrypt(byte[] data) {
		return (byte[]) (Object) dispatch(new Object[]{this, data}, 331325998, -331325998, System.identityHashCode(this));
	}

	@Override
	public final byte[] encrypt(byte[] data) {
		return (byte[]) (Object) dispatch(new Object[]{this, data}, 49467395, -49467392, System.identityHashCode(this));
	}

	@Override
	public final ByteTransform3 chain(byte[] data) {
		return dispatch(new Object[]{this, data}, -494019467, 494019469, System.identityHashCode(this));
	}
}
