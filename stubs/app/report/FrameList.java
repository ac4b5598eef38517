// Stand-in for the Firebase Crashlytics report frame list.
package app.report;

public class FrameList {
}
