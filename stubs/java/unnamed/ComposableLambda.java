// Stands in for Compose's ComposableLambdaImpl: content wrapped with its group key, callable under every content name.
package unnamed;

/**
 * Calling it with the composer among the arguments runs the block inside a group keyed by this
 * lambda's key, so content swapped for other content at the same place forgets its state.
 * Arguments are fitted to the block's arity: extra leading ones are dropped (a 3-arg block
 * called with (scope, target, composer, changed) gets (target, composer, changed)) and missing
 * leading ones are null.
 */
public final class ComposableLambda implements TwoArgCallback, Function3, ContentBlock, ContentSlot {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invokeWith(first, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return invokeWith(first, second, third);
    }

    public Object invoke(Object first, Object second, Object third, Object fourth) {
        return invokeWith(first, second, third, fourth);
    }

    public Object invokeWith(Object... args) {
        NodeComposer composer = null;
        for (Object arg : args) {
            if (arg instanceof NodeComposer) {
                composer = (NodeComposer) arg;
            }
        }
        if (composer == null || block == null) {
            return call(block, args);
        }
        composer.startRestartGroup(key);
        Object result = call(block, args);
        composer.endRestartGroup();
        return result;
    }

    /** Calls any function object (the Function0..3 names, a ComposableLambda, a Runnable) with args fitted to its arity. */
    public static Object call(Object function, Object... args) {
        if (function == null) {
            return KotlinUnit.INSTANCE;
        }
        if (function instanceof ComposableLambda) {
            return ((ComposableLambda) function).invokeWith(args);
        }
        int arity = arityFor(function, args.length);
        Object[] a = new Object[arity];
        for (int i = 0; i < arity; i++) {
            int from = args.length - arity + i;
            a[i] = from >= 0 ? args[from] : null;
        }
        switch (arity) {
            case 3:
                return ((Function3) function).invoke(a[0], a[1], a[2]);
            case 2:
                return ((TwoArgCallback) function).invoke(a[0], a[1]);
            case 1:
                return ((PreferenceCallback) function).invoke(a[0]);
            default:
                if (function instanceof Runnable) {
                    ((Runnable) function).run();
                    return KotlinUnit.INSTANCE;
                }
                return ((SupplierFn) function).invoke();
        }
    }

    // The arity the object implements that is closest to the number of arguments (the larger on a tie).
    private static int arityFor(Object function, int wanted) {
        int best = -1;
        boolean[] has = {function instanceof SupplierFn || function instanceof Runnable, function instanceof PreferenceCallback,
                function instanceof TwoArgCallback, function instanceof Function3};
        for (int arity = 3; arity >= 0; arity--) {
            if (has[arity] && (best < 0 || Math.abs(arity - wanted) < Math.abs(best - wanted))) {
                best = arity;
            }
        }
        if (best < 0) {
            throw new IllegalArgumentException("Not a function: " + function.getClass().getName());
        }
        return best;
    }
}
