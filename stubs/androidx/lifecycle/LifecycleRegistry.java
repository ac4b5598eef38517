// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX): keeps observers and runs their @OnLifecycleEvent methods.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver o) {
        observers.add(o);
    }

    public void handle(Event e) {
        for (LifecycleObserver o : new ArrayList<>(observers)) {
            for (Method m : o.getClass().getMethods()) {
                OnLifecycleEvent a = m.getAnnotation(OnLifecycleEvent.class);
                // Skips ON_ANY methods, which AndroidX also runs on every event.
                if (a != null && a.value() == e) {
                    try {
                        m.invoke(o);
                    } catch (ReflectiveOperationException ex) {
                        throw new RuntimeException(ex);
                    }
                }
            }
        }
    }
}
