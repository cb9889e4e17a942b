package app.crypto;

public abstract class CipherBase2 extends CipherOutput.OutputCollector {
    public int mode;

    /**
     * The mode goes unchanged to OutputCollector's constructor.
     */
    public CipherBase2(int mode) {
        super(mode);
    }
}
