// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX): keeps observers and runs their @OnLifecycleEvent methods.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    final List<LifecycleObserver> observers = new ArrayList<>();
    boolean started;

    // addObserver: an observer added while started catches up with ON_START
    public void a(LifecycleObserver o) {
        observers.add(o);
        if (started) {
            dispatch(o, Event.ON_START);
        }
    }

    public void handle(Event e) {
        if (e == Event.ON_START || e == Event.ON_STOP) {
            started = e == Event.ON_START;
        }
        for (LifecycleObserver o : new ArrayList<>(observers)) {
            dispatch(o, e);
        }
    }

    static void dispatch(LifecycleObserver o, Event e) {
        for (Method m : o.getClass().getMethods()) {
            OnLifecycleEvent a = m.getAnnotation(OnLifecycleEvent.class);
            if (a == null || (a.value() != e && a.value() != Event.ON_ANY)) {
                continue;
            }
            try {
                if (m.getParameterCount() == 0) {
                    m.invoke(o);
                }
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                Throwable c = ex.getCause();
                throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
            }
        }
    }
}
