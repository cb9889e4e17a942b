package app.crypto;

/**
 * Runs a whole byte array through a 64-bit block mode; written from its callers, with only the
 * cases they use. TransformStream.decrypt (case 1) and encrypt (case 7) hand it the stream and the
 * data: the stream's getInner() is a fresh chain of its mode (ECB, CBC or counter, see
 * LongBlockCipher's case 5), which takes the data eight bytes at a time as big-endian longs, like
 * LongBlockCipher's own byte cases. A short last block goes in zero-padded and comes out cut to its
 * length, as the counter mode does it. The case is k1 + k2; salt has no effect on the choice.
 */
public final class BlockCipherCore {
    private BlockCipherCore() {}

    public static Object exchange(Object[] args, int k1, int k2, int salt) {
        int operation = k1 + k2;
        if (operation != 1 && operation != 7) {
            throw new IllegalArgumentException();
        }
        TransformStream stream = (TransformStream) args[0];
        byte[] data = (byte[]) args[1];
        byte[] out = new byte[data.length];
        try (LongBlockCipher chain = stream.getInner()) {
            for (int offset = 0; offset < data.length; offset += 8) {
                long block = (Long) ByteCodec2.dispatch(new Object[]{data, offset}, 26, 0, offset);
                long result = operation == 7 ? chain.encryptBlock(block) : chain.decryptBlock(block);
                byte[] bytes = (byte[]) ByteCodec2.dispatch(new Object[]{result}, 29, 0, 0);
                System.arraycopy(bytes, 0, out, offset, Math.min(8, data.length - offset));
            }
        }
        return out;
    }
}
