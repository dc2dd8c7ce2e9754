/*
 * Continuation that stores the resumed result, marks resumeState and re-enters owner.resume,
 * passing itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl {

    public final SuspendOwner owner;

    public Object resumeValue;
    public int resumeState;

    public SuspendResumeContinuation(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for example,
        // state 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.resume(null, null, this);
    }
}
