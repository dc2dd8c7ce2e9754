// Stands in for androidx.lifecycle.ClassesInfoCache: the annotated callback methods of each observer class.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class CallbackInfoCache {
    public static final CallbackInfoCache INSTANCE = new CallbackInfoCache();

    public final HashMap hasLifecycleMethods = new HashMap();
    /** Class -> (method -> event) for classes with annotated methods. */
    public final HashMap callbackMap = new HashMap();

    public LinkedHashMap createInfo(Class klass, Method[] declaredMethods) {
        LinkedHashMap handlers = new LinkedHashMap();
        for (Method method : declaredMethods) {
            LifecycleCallback annotation = method.getAnnotation(LifecycleCallback.class);
            if (annotation == null) continue;
            Class[] params = method.getParameterTypes();
            // Allowed shapes: (), (LifecycleSource) and, for ON_ANY only, (LifecycleSource, LifecycleEvent).
            if (params.length > 2 || params.length > 0 && !LifecycleSource.class.isAssignableFrom(params[0])
                    || params.length == 2 && annotation.value() != LifecycleEvent.ON_ANY) {
                throw new IllegalArgumentException("invalid parameters in " + method);
            }
            method.setAccessible(true);
            handlers.put(method, annotation.value());
        }
        callbackMap.put(klass, handlers);
        hasLifecycleMethods.put(klass, Boolean.TRUE);
        return handlers;
    }
}
