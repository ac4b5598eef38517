// Stand-in for com.google.firebase.encoders.ObjectEncoder (Firebase encoders).
package app.encoders;

public interface ObjectEncoder extends Encoder {
}
