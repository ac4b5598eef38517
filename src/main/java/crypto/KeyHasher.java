/*
 * Reduces a phone number to a fixed-length key so that differently formatted numbers compare
 * equal. The static hash does all the work, and the kind given to the constructor is not used by
 * it.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one key of a phone number: the contacts list stores it (as key and value) for a ticked
 * contact, and the call check looks the ringing number up under it.
 */
public class KeyHasher {

    public final int kind;

    public KeyHasher(int kind) {
        this.kind = kind;
    }

    /**
     * Digits only, last 9 of them (so "+1 555-123-4567", "(555) 123-4567" and "+15551234567",
     * or a national and an international form, give the same key), then SHA-256 as lowercase hex.
     * Null or a number without digits gives "".
     */
    public static String hash(String number) {
        if (number == null) return "";
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return "";
        // Example: "+1 555-123-4567" gives the digits "15551234567", whose last 9 are "551234567";
        // "(555) 123-4567" gives "5551234567" and the same 9. Numbers of 9 or fewer digits are
        // used whole.
        if (digits.length() > 9) digits = digits.substring(digits.length() - 9);
        try {
            byte[] sum = MessageDigest.getInstance("SHA-256").digest(digits.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Masking with 0xff makes each byte format as two hex digits, so the 32-byte digest
            // always yields 64 characters.
            for (byte b : sum) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // If SHA-256 is unavailable, the trimmed digits come back unhashed, and such keys will
            // not match hashed ones.
            return digits;
        }
    }
}
