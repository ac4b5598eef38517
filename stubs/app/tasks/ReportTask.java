// Stand-in for the Firebase Crashlytics send-reports task.
package app.tasks;

public class ReportTask {
    public Controller controller;
    public boolean includeId;

    public static class Controller {
        public ReportCoordinator reportCoordinator;
    }
}
