// Stand-in for Material's CardElevation (not drawn).
package unnamed;

public final class CardElevationSpec {
    public float elevation;
}
