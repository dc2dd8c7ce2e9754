// Stand-in for Compose's EnterTransition.
package unnamed;

public final class EnterSpec {
    public final TransitionParts parts;

    public EnterSpec(TransitionParts parts) {
        this.parts = parts;
    }

    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(parts.plus(other.parts));
    }
}
