// Stand-in for com.google.firebase.encoders.Encoder (Firebase encoders).
package app.encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
