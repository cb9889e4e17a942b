package app.crypto;

/**
 * The SDK's decoder of its hidden texts, as far as its callers name it: the Decoder type.
 *
 * <p>This class does not decode: no Decoder is part of the project, so hidden texts cannot be
 * recovered.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /** Decodes the hidden text in args[0]. */
    public interface Decoder {
        Object decode(Object[] args, int key1, int key2);
    }
}
