// Stand-in for Compose's LayoutDirection as the popup positioner sees it; UiDirection's values are DirectionModes.
package unnamed;

public interface DirectionMode {
}
