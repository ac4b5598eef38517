// Stand-in for Firebase Analytics' consent storage type (Play services measurement, obfuscated).
package f4;

public enum p2_2 {
    ANALYTICS_STORAGE
}
