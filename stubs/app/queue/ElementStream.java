// Stand-in for the Firebase Crashlytics QueueFile element input stream.
package app.queue;

import java.io.InputStream;

public abstract class ElementStream extends InputStream {
}
