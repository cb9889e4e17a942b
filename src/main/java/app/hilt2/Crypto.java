package app.hilt2;

/**
 * The fragment component as the injector of TransferRenlaVanWalletFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface Crypto {
}
