// Stands in for kotlin.coroutines.intrinsics (createCoroutineUnintercepted, intercepted) and other merged statics.
package unnamed;

public final class SupportFunctions {
    // Coroutine start.
    /** The first step of block: resuming it runs block(receiver) with completion as its continuation. */
    public static Resumable createCoroutine(Resumable completion, Object receiver, Callback2 block) {
        BlockStep step = new BlockStep(completion);
        step.receiver = receiver;
        step.block = block;
        return step;
    }

    /** Wraps the continuation so that resuming it goes through the dispatcher of its context. */
    public static Resumable intercepted(Resumable continuation) {
        DispatchedStep step = new DispatchedStep();
        step.continuation = continuation;
        return step;
    }

    // Text range.
    // Compose's TextRange(start, end): start in the high 32 bits, end in the low 32.
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
