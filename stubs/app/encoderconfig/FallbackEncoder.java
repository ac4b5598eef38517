// Stand-in for the Firebase protobuf encoder's fallback encoder.
package app.encoderconfig;

public class FallbackEncoder {
}
