// Stand-in for Compose's ImageVector (name, size and paths; the renderer shows only its description).
package unnamed;

public final class VectorIcon extends xb0 {
}
