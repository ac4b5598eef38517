/*
 * Holds only its kind number, set at construction, and has no behaviour.
 */
package decoders;

/**
 * Marker for the push picture's Base64 step (kind 20); the decoding itself is done where the
 * message is read.
 */
public final class Base64Decoder {
    public final int kind;

    public Base64Decoder(int kind) {
        this.kind = kind;
    }
}
