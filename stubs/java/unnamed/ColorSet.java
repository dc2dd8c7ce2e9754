// Stand-in for Material3's IconButtonColors: container and content colours, enabled and disabled.
package unnamed;

/**
 * Only holds the four colours, with no per-enabled-state lookup as in Material3.
 */
public final class ColorSet {
    public final long enabledBackground;
    public final long enabledContent;
    public final long disabledBackground;
    public final long disabledContent;

    public ColorSet(long enabledBackground, long enabledContent, long disabledBackground, long disabledContent) {
        this.enabledBackground = enabledBackground;
        this.enabledContent = enabledContent;
        this.disabledBackground = disabledBackground;
        this.disabledContent = disabledContent;
    }
}
