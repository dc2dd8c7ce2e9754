// Stand-in for Compose's Slide: the offset function of the full size and the animation.
package unnamed;

public final class SlideSpec {
    public final SlideOffset slideOffset;
    public final DurationSpec spec;

    public SlideSpec(SlideOffset slideOffset, DurationSpec spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
