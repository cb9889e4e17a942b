// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/PageRef.java needs the absent core and stays out of the build): one activation
// method of a provisioned token, which CryptoHelper.encryptRequest takes.
package app.crypto2;

/**
 * An activation method of a provisioned token.
 */
public final class PageRef {
}
