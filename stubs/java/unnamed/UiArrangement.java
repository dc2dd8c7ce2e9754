// Stand-in for Compose's Arrangement values (Start/Top, or spacedBy(dp)).
package unnamed;

public final class UiArrangement implements SpacingRule, HorizontalArrangement {
    public final float spacing;

    public UiArrangement(float spacing) {
        this.spacing = spacing;
    }
}
