// Stand-in for an obfuscated AndroidX Room constants holder.
package d1;

public final class m_2 {
    public static int d;
}
