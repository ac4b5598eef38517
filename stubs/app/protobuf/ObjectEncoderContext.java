// Stand-in for com.google.firebase.encoders.proto.ProtobufDataEncoderContext (Firebase encoders).
package app.protobuf;

import app.encoders.ObjectEncoder;
import java.io.OutputStream;
import java.util.Map;

public class ObjectEncoderContext {
    public ObjectEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) { }
}
