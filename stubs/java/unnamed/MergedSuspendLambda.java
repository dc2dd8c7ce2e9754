// Stands in for an R8-merged suspend lambda class; id 9 is `launch { block() }`, calling a suspend () -> Unit.
package unnamed;

public final class MergedSuspendLambda implements Callback2 {
    public final int id;
    public final PreferenceCallback block;
    public final Object captured;

    public MergedSuspendLambda(PreferenceCallback block, Object captured, int id) {
        this.block = block;
        this.captured = captured;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A suspend () -> Unit takes its continuation as its one argument.
        return block.invoke(continuation);
    }
}
