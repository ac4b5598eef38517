// Stand-in for the UMP consent requester (UMP): the executor the info update runs on.
package n2;

import java.util.concurrent.Executor;

public final class j_2 {
    public Executor executor = Runnable::run;
}
