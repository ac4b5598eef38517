// Stand-in for the UMP ConsentForm implementation (UMP): the parts a shown form uses.
package b4;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public Application a;
    public FormHost b = new FormHost();
    public Dialog f;
    public FormView g;
    public AtomicBoolean h = new AtomicBoolean();
    public AtomicReference j = new AtomicReference();
    public AtomicReference k = new AtomicReference();
}
