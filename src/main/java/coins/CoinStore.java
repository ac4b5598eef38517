/*
 * Gets the balance by decoding the stored Base64 text into a decimal string and parsing that
 * string.
 */
package coins;

import android.content.SharedPreferences;
import android.util.Base64;

import store.CoinKey;

/**
 * Reads the coin balance, stored Base64-encoded under the coin key.
 */
public final class CoinStore {
    public final int kind;

    public CoinStore(int kind) {
        this.kind = kind;
    }

    // No balance stored counts as 0
    public static int readCoins(SharedPreferences prefs, CoinKey key) {
        String stored = prefs.getString(key.coinsKey, null);
        if (stored == null) {
            return 0;
        }
        // A malformed value throws an IllegalArgumentException from decode or a
        // NumberFormatException from parseInt, rather than returning 0.
        return Integer.parseInt(new String(Base64.decode(stored, Base64.DEFAULT)));
    }
}
