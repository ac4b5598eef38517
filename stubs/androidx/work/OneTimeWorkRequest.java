// Stand-in for androidx.work.OneTimeWorkRequest (AndroidX WorkManager): a worker class to run once, with tags.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends ListenableWorker> workerClass;
    public final Set<String> tags;

    OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Set<String> tags) {
        this.workerClass = workerClass;
        this.tags = tags;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        /**
         * Starts empty; AndroidX also adds the worker class name as a tag.
         */
        private final Set<String> tags = new HashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, new HashSet<>(tags));
        }
    }
}
