// Stands in for the compiled suspend lambda of a Callback2 block: its one step calls the block.
package unnamed;

public final class BlockStep extends ContinuationImpl {
    public Object receiver;
    public Callback2 block;

    public BlockStep(Resumable completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return block.invoke(receiver, completion);
    }
}
