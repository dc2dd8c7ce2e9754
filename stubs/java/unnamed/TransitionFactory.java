// Stand-in for Compose's fadeIn/fadeOut with their defaults mask (bit 1: the alpha takes its default, 0).
package unnamed;

public final class TransitionFactory {
    public static EnterSpec enterTransition(DurationSpec spec, int mask) {
        return new EnterSpec(new TransitionParts(new TransitionParts.Fade(0.0f, spec), null, null, null, null, 0));
    }

    public static ExitSpec exitTransition(DurationSpec spec, int mask) {
        return new ExitSpec(new TransitionParts(new TransitionParts.Fade(0.0f, spec), null, null, null, null, 0));
    }
}
