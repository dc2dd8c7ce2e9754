/*
 * Classifies lifecycle observer classes and memoizes the result in two static maps. Type 2 means a
 * list of adapter constructors was stored in callbackMethodsCache; type 1 covers everything else,
 * including classes whose annotated methods were recorded in CallbackInfoCache. getCallbackType
 * tries three sources in order: a generated adapter class, then LifecycleCallback-annotated
 * methods, then the merged lists of lifecycle-aware supertypes, resolved recursively.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverCallbackCache {
    public static final HashMap typeCache = new HashMap<>();
    public static final HashMap callbackMethodsCache = new HashMap<>();

    /**
     * If the constructor itself throws, that exception arrives wrapped in
     * InvocationTargetException and is rethrown inside a RuntimeException. The ClassCastException
     * raised after a successful call is not caught, so it reaches the caller unwrapped.
     */
    public static void instantiateAdapter(Constructor ctor, LifecycleListener provider) {
        try {
            ctor.newInstance(provider);
            // The created instance never has the type the caller expects.
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result for each class is cached in typeCache. The recursion on superclasses and
     * interfaces fills the same cache, so each class is inspected at most once.
     */
    public static int getCallbackType(Class klass) {
        HashMap typeCache = ObserverCallbackCache.typeCache;
        Integer cachedType = (Integer) typeCache.get(klass);
        if (cachedType != null) {
            return cachedType;
        }
        // Anonymous and local classes have no canonical name. They skip every lookup and are
        // cached as type 1.
        String canonicalName = klass.getCanonicalName();
        int type = 1;
        if (canonicalName != null) {
            List constructors = null;
            Constructor adapterConstructor;
            try {
                Package classPackage = klass.getPackage();
                String className = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // The package prefix and its dot are removed. A class in the default package keeps
                // its full name.
                if (packageName.length() != 0) {
                    className = className.substring(packageName.length() + 1);
                }
                // Generated adapters are named after the observer with dots replaced by underscores.
                String adapterName = StringHelper.replaceAll(className, ".", "_").concat("_LifecycleAdapter");
                // Example: a nested class Outer.Inner in package a.b becomes
                // Outer_Inner_LifecycleAdapter, which is loaded as
                // a.b.Outer_Inner_LifecycleAdapter. If no such class exists, the code falls
                // through to scanning methods. If the class exists but has no constructor taking
                // the observer type, the method throws.
                adapterConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName)
                        .getDeclaredConstructor(klass);
                // Access is enabled so that non-public adapter constructors can be invoked later
                // through instantiateAdapter.
                if (!adapterConstructor.isAccessible()) {
                    adapterConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                adapterConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap callbackMethodsCache = ObserverCallbackCache.callbackMethodsCache;
            if (adapterConstructor != null) {
                callbackMethodsCache.put(klass, UiUtils.singletonListOf(adapterConstructor));
                type = 2;
            } else {
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap hasLifecycleMethods = infoCache.hasLifecycleMethods;
                // Only a negative result is written into hasLifecycleMethods here. The positive
                // case is left to createInfo.
                Boolean knownResult = (Boolean) hasLifecycleMethods.get(klass);
                boolean hasAnnotatedMethods;
                if (knownResult == null) {
                    Method[] declaredMethods;
                    try {
                        // getDeclaredMethods can fail with NoClassDefFoundError when a method
                        // signature refers to a class that is missing at runtime. That failure is
                        // rethrown as IllegalArgumentException.
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException(
                                "The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasAnnotatedMethods = false;
                    for (Method method : declaredMethods) {
                        // The first annotated method is enough. createInfo receives the full
                        // method array, not just that method.
                        if ((LifecycleCallback) method.getAnnotation(LifecycleCallback.class) != null) {
                            infoCache.createInfo(klass, declaredMethods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                    }
                    if (!hasAnnotatedMethods) {
                        hasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasAnnotatedMethods = knownResult;
                }
                // Annotated methods make the class type 1 without looking at its supertypes. Only
                // a class with neither an adapter nor annotations inherits its supertypes'
                // adapters.
                if (!hasAnnotatedMethods) {
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        // A type 1 supertype makes the whole class type 1 at once, even if other
                        // supertypes have adapters.
                        if (getCallbackType(superclass) == 1) {
                            typeCache.put(klass, type);
                            return type;
                        }
                        // The list is copied so that the addAll below cannot change the list
                        // stored for the superclass. A type 2 result guarantees that the
                        // superclass has an entry in callbackMethodsCache.
                        constructors = new ArrayList<>((Collection) callbackMethodsCache.get(superclass));
                    }
                    Class[] interfaces = klass.getInterfaces();
                    // Interfaces are visited in declaration order. Their constructors are appended
                    // after any inherited from the superclass, and the same type 1 short-circuit
                    // applies to each one.
                    for (Class iface : interfaces) {
                        if (iface != null && LifecycleListener.class.isAssignableFrom(iface)) {
                            if (getCallbackType(iface) == 1) {
                                typeCache.put(klass, type);
                                return type;
                            }
                            if (constructors == null) {
                                constructors = new ArrayList<>();
                            }
                            constructors.addAll((Collection) callbackMethodsCache.get(iface));
                        }
                    }
                    // When no lifecycle-aware supertype exists, constructors stays null and the
                    // class remains type 1.
                    if (constructors != null) {
                        callbackMethodsCache.put(klass, constructors);
                        type = 2;
                    }
                }
            }
        }
        typeCache.put(klass, type);
        return type;
    }
}
