/*
 * Builds the Main coroutine dispatcher in a static initializer, which runs once when the class is
 * first used. It reads the fast service loader property, collects dispatcher factories from a
 * fixed one-element list through a sequence, and keeps the first factory. It then wraps the main
 * Looper's handler dispatcher.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the Main dispatcher once, at class load; it stays null when no factory or main looper is
 * found.
 */
public abstract class MainDispatcherLoader {

    static {
        String fastLoader = null;
        // A security manager may forbid reading system properties; in that case the property is
        // treated as unset.
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // A failure while creating the factory list surfaces as a ServiceConfigurationError
            // that carries the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        SequenceSource source = new SequenceSource(1);
        source.iterator = iterator;
        OnceSequence onceSequence = new OnceSequence();
        onceSequence.reference = new AtomicReference<>(source);
        Iterator factories = SequenceUtils.toList(onceSequence).iterator();
        Object factory = null;
        if (factories.hasNext()) {
            factory = factories.next();
            // the first factory is kept, the remaining ones are only consumed
            while (factories.hasNext()) {
                factories.next();
            }
        }
        MainDispatcher mainDispatcher = null;
        // If no factory or no main looper is found, Errors.fail is called and the field keeps its
        // null initial value.
        if (factory != null) {
            Looper main = Looper.getMainLooper();
            if (main != null) {
                mainDispatcher = new MainDispatcher(HandlerDispatchers.from(main));
            } else {
                Errors.fail("The main looper is not available");
            }
        } else {
            Errors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = mainDispatcher;
    }

    public static final MainDispatcher dispatcher;
}
