/*
 * Holds only its kind number, set at construction, and has no behaviour.
 */
package decoders;

/**
 * Marker for the push picture's bitmap step (kind 21); the decoding itself is done where the
 * message is read.
 */
public final class BitmapDecoder {
    public final int kind;

    public BitmapDecoder(int kind) {
        this.kind = kind;
    }
}
