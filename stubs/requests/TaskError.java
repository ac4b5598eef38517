// Stand-in for Play Core's ReviewException / InstallException (Play Core): an error code from the store service.
package requests;

import java.util.Locale;

import review.ReviewErrorCodes;

public final class TaskError extends Exception {
    public final int errorCode;

    public TaskError(int errorCode, int api) {
        super(api == 2 ? String.format(Locale.US, "Review Error(%d): %s", errorCode, ReviewErrorCodes.messages.get(errorCode))
                : String.format(Locale.US, "Install Error(%d)", errorCode));
        this.errorCode = errorCode;
    }
}
