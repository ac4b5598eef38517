// Stand-in for Play Core's remote service connection manager (Play Core): runs a request against the store service.
package remote;

import tasks.TaskSource;

public final class ServiceConnector {
    /**
     * Runs inline; Play Core first binds the service.
     */
    public void post(Runnable request, TaskSource source) {
        request.run();
    }
}
