// Stand-in for a WorkManager Preference entity (AndroidX WorkManager, merged under app.state).
package app.state;

public class d_2 {
}
