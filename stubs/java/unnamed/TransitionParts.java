// Stand-in for Compose's TransitionData: the fade, slide, size change and scale parts of an enter or exit transition.
package unnamed;

public final class TransitionParts {
    public final Fade fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final Object scale;

    // The mask is the call site's defaults mask; the null parts are simply absent.
    public TransitionParts(Fade fade, SlideSpec slide, Object changeSize, Object scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    // Each part comes from this one when present, else from other.
    public TransitionParts plus(TransitionParts other) {
        return new TransitionParts(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, null, 0);
    }

    // Stand-in for Compose's Fade: the alpha faded from or to, and the animation.
    public static final class Fade {
        public final float alpha;
        public final DurationSpec spec;

        public Fade(float alpha, DurationSpec spec) {
            this.alpha = alpha;
            this.spec = spec;
        }
    }
}
