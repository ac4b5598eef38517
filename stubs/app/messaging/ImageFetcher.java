// Stand-in for com.google.firebase.messaging.ImageDownload (Firebase messaging): a notification image download.
package app.messaging;

import com.google.android.gms.tasks.Task;
import java.net.URL;
import java.util.concurrent.Future;

public class ImageFetcher {
    public Future future;
    public Task task;

    public ImageFetcher(URL url) { }
    public void close() { }
}
