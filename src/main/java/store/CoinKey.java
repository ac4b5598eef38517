/*
 * Holds only a constant preference key string as an instance field.
 */
package store;

/**
 * Preference key of the coin balance earned with rewarded ads (Base64 of the decimal count).
 */
public final class CoinKey {
    public final String coinsKey = "3TzaoriUm7";
}
