// Stand-in for Material's CardDefaults.cardColors and cardElevation.
package unnamed;

public final class CardStyles {
    public static CardColorSet colors(long container, NodeComposer composer) {
        CardColorSet colors = new CardColorSet();
        colors.container = container;
        // Content stays unspecified; Material defaults it to contentColorFor(container).
        colors.content = Colors.UNSET;
        return colors;
    }

    public static CardElevationSpec elevation(float elevation, int defaults) {
        CardElevationSpec spec = new CardElevationSpec();
        spec.elevation = elevation;
        return spec;
    }
}
