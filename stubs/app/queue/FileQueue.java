// Stand-in for com.google.firebase.crashlytics.internal.common.QueueFile (Firebase Crashlytics).
package app.queue;

public class FileQueue {
}
