// Stand-in for Play Core's requestUpdateInfo remote task (Play Core): asks the store service for update info.
package update;

import tasks.TaskSource;

public final class RequestUpdateInfoTask implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final String packageName;

    public RequestUpdateInfoTask(UpdateService service, TaskSource source, String packageName, TaskSource result, int flags) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public void run() {
    }
}
