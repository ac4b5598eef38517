// Stand-in for Play Core's requestUpdateInfo remote task (Play Core): asks the store service for update info.
package update;

import tasks.TaskSource;

public final class RequestUpdateInfoTask implements Runnable {
    public RequestUpdateInfoTask(UpdateService service, TaskSource source, String packageName, TaskSource result, int flags) {
    }

    /**
     * Empty; Play Core's task calls the update service.
     */
    @Override
    public void run() {
    }
}
