/*
 * Stateless static check. It decodes the Base64 X.509 key into an RSA PublicKey, then verifies the
 * Base64 signature over the signed data's bytes with SHA1withRSA.
 */
package inject;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signed data against its signature with the app's RSA public key.
 */
public final class SignatureChecker {
    public static boolean verify(String base64Key, String signedData, String signature) throws IOException {
        // Any null or empty argument fails the check before the crypto APIs are touched.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
        } catch (InvalidKeySpecException e) {
            // A malformed key spec is the one failure thrown, as IOException, so callers can tell
            // a bad key from a bad signature. Bad Base64 (IllegalArgumentException) or a missing
            // algorithm returns false.
            throw new IOException("Invalid key specification: " + e);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes() without a charset uses the platform default, so the data must be encoded
            // the same way it was when signed.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A signature that is not valid Base64, or that fails verification, returns false
            // instead of throwing.
            return false;
        }
    }
}
