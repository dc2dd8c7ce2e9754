// Stands in for Compose's effect functions: LaunchedEffect (runOnce) and DisposableEffect.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /**
     * LaunchedEffect(keys): block is called with (scope, null continuation) on the main thread after
     * the pass that first remembers it; the scope stops being active when it is forgotten or a key
     * changes, and a Thread the block returns is interrupted then. Blocks start their own threads.
     */
    public static void runOnce(Object block, NodeComposer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedScope(block));
        }
    }

    /** DisposableEffect(keys): effect(scope) runs after the pass; what it returns is disposed when forgotten. */
    public static void disposable(Object effect, NodeComposer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableScope(effect));
        }
    }

    /** Runs or calls what a DisposableEffect body returned (its onDispose). */
    static void dispose(Object handle) {
        if (handle instanceof Runnable) {
            ((Runnable) handle).run();
        } else if (handle instanceof SupplierFn) {
            ((SupplierFn) handle).invoke();
        }
    }

    /** The running LaunchedEffect: also the scope its block gets. */
    public static final class LaunchedScope implements NodeComposer.RememberObserver {
        public final Object block;
        private volatile boolean active;
        private Object work;

        LaunchedScope(Object block) {
            this.block = block;
        }

        public boolean isActive() {
            return active;
        }

        @Override
        public void onRemembered() {
            active = true;
            work = ComposableLambda.call(block, this, null);
        }

        @Override
        public void onForgotten() {
            active = false;
            if (work instanceof Thread) {
                ((Thread) work).interrupt();
            }
        }
    }

    /** The entered DisposableEffect: also the scope its body gets. */
    public static final class DisposableScope implements NodeComposer.RememberObserver {
        public final Object effect;
        private Object onDispose;

        DisposableScope(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = ComposableLambda.call(effect, this);
        }

        @Override
        public void onForgotten() {
            dispose(onDispose);
            onDispose = null;
        }
    }
}
