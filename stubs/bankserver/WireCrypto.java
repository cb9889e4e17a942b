/*
 * Stand-in part: the server side of the app's wire encryption (see BankServer.java).
 */
package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in part: the server side of the app's wire encryption, as the app does it in
 * com/evdaza/refahplus/utils/SecurityHelper.kt and app/network/EncryptionInterceptor.kt.
 * RSA-OAEP (SHA-256) unwraps the session AES key that the app sends to account/SaveEncryptKey;
 * AES/CBC carries the bodies, and AES/ECB the Base64 IV in the "text" field. PKCS7 padding on
 * Android is PKCS5 padding here (the same bytes for AES).
 */
final class WireCrypto {

    private WireCrypto() {
    }

    /** A fresh 2048-bit RSA key pair for the server. */
    static KeyPair newRsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as SubjectPublicKeyInfo, Base64, no armour: what createPublicKey reads. */
    static String publicKeyBase64(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /**
     * Unwraps the "token" of account/SaveEncryptKey: Base64(RSA-OAEP(UTF8(Base64(aesKey)))).
     * Conscrypt uses SHA-256 for MGF1 too, the JDK's provider SHA-1; both are tried.
     * Returns the raw AES key, or null when it does not decrypt to a 16, 24 or 32-byte key.
     */
    static byte[] unwrapAesKey(PrivateKey key, String wrapped) {
        byte[] blob;
        try {
            blob = Base64.getMimeDecoder().decode(wrapped);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (MGF1ParameterSpec mgf : new MGF1ParameterSpec[]{MGF1ParameterSpec.SHA256, MGF1ParameterSpec.SHA1}) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.DECRYPT_MODE, key,
                        new OAEPParameterSpec("SHA-256", "MGF1", mgf, PSource.PSpecified.DEFAULT));
                String keyText = new String(cipher.doFinal(blob), StandardCharsets.UTF_8);
                byte[] aesKey = Base64.getMimeDecoder().decode(keyText.trim());
                if (aesKey.length == 16 || aesKey.length == 24 || aesKey.length == 32) {
                    return aesKey;
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // try the other MGF1 digest
            }
        }
        return null;
    }

    /**
     * Recovers the request's IV from "text" = Base64(AES/ECB(key, UTF8(Base64(iv)))).
     * Returns null when this key does not open it (bad padding or not a 16-byte IV), which is how
     * a request without an Authorization header finds its session key.
     */
    static byte[] openIv(byte[] aesKey, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            String ivText = new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
            byte[] iv = Base64.getDecoder().decode(ivText);
            return iv.length == 16 ? iv : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Decrypts "data" = Base64(AES/CBC(key, iv, UTF8(json))); null when it does not decrypt. */
    static String decryptCbc(byte[] aesKey, byte[] iv, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Encrypts a reply with the request's own key and IV, which is what decryptAesCBC expects. */
    static String encryptCbc(byte[] aesKey, byte[] iv, String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
