// Stand-in for com.google.firebase.encoders.EncodingException (Firebase encoders).
package app.encoders;

import java.io.IOException;

public class EncodingException extends IOException {
    public EncodingException(String message) { super(message); }
}
