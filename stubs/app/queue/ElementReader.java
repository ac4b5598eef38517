// Stand-in for com.google.firebase.crashlytics.internal.common.QueueFile.ElementReader (Firebase Crashlytics).
package app.queue;

import java.io.IOException;

public interface ElementReader {
    void readElement(ElementStream in, int length) throws IOException;
}
