// Stand-in for a Play Core provider (obfuscated).
package r5;

public class m_2 {
}
