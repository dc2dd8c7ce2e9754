// Stand-in for Material3's ColorSchemeKeyTokens (the surface roles the theme defaults name).
package unnamed;

public enum SurfaceColorToken {
    Surface,
    SurfaceContainer,
    SurfaceContainerHigh,
    SurfaceVariant
}
