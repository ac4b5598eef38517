// Stand-in for androidx.work.impl.WorkDatabase (AndroidX WorkManager): the Room database.
package androidx.work.impl;

/**
 * Extends no RoomDatabase, unlike AndroidX.
 */
public abstract class WorkDatabase {
}
