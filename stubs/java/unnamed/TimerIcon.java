// Stand-in for Icons.Outlined.Timer (a getter that builds the icon once).
package unnamed;

import java.util.ArrayList;

public final class TimerIcon {
    private static VectorIcon icon;

    public static VectorIcon getTimer() {
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // A plain circle with one hand, not the path of Material's Timer icon.
            ArrayList<Object> face = new ArrayList<>();
            face.add(new MoveTo(12.0F, 4.0F));
            face.add(new RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 0.0F, 16.0F));
            face.add(new RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 0.0F, -16.0F));
            face.add(new MoveTo(12.0F, 8.0F));
            face.add(new PathStep('v', 5.0F));
            face.add(new PathStep('l', 3.0F, 2.0F));
            VectorIconBuilder.addPath(builder, face, new SolidFill(ColorPalette.DEFAULT));
            icon = builder.build();
        }
        return icon;
    }
}
