// Stand-in for Compose's ExitTransition.
package unnamed;

public final class ExitSpec {
    public final TransitionParts parts;

    public ExitSpec(TransitionParts parts) {
        this.parts = parts;
    }

    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(parts.plus(other.parts));
    }
}
