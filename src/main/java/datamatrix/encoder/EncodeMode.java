package datamatrix.encoder;

/**
 * Symbol character data encoding modes.
 */
public enum EncodeMode {
    /**
     * PAD_ENCODE is listed first, so its ordinal is zero.
     */
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE
}
