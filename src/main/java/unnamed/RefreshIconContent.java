/*
 * Composable content that draws the outlined refresh icon. It builds the 24 by 24 vector on first
 * use and keeps it in IconCache.refreshIcon for later calls. isReconnect picks which of two labels
 * is passed to IconRenderer, and modifier and timeoutMs are passed through unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class RefreshIconContent implements TwoArgCallback {
    public boolean isReconnect;
    public ModifierChain modifier;
    public long timeoutMs;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean reconnect = this.isReconnect;
        ModifierChain modifierChain = this.modifier;
        long timeout = this.timeoutMs;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Rendering goes ahead unless the composer reports that it can skip, judged from the low
        // two bits of the changed flags; otherwise the rest of the group is skipped.
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
            VectorIcon cachedIcon = IconCache.refreshIcon;
            // The path is built only while the shared cache is empty; later calls reuse the cached
            // instance.
            if (cachedIcon == null) {
                VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill data = new SolidFill(ColorPalette.DEFAULT);
                GeometryHelper pathData = new GeometryHelper(19);
                // The path commands trace the circular arrow in the 24-unit viewport and close it.
                // The path is then added with a solid fill of ColorPalette.DEFAULT.
                pathData.moveTo(17.65f, 6.35f);
                pathData.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                pathData.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                pathData.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                pathData.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                pathData.horizontalLineToRelative(-2.08f);
                pathData.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                pathData.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                pathData.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                pathData.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                pathData.lineTo(13.0f, 11.0f);
                pathData.horizontalLineToRelative(7.0f);
                pathData.verticalLineTo(4.0f);
                pathData.lineToRelative(-2.35f, 2.35f);
                pathData.close();
                VectorIconBuilder.addPath(iconBuilder, (ArrayList) pathData.nodes, data);
                cachedIcon = iconBuilder.build();
                IconCache.refreshIcon = cachedIcon;
            }
            IconRenderer.render(cachedIcon, reconnect ? "刷新服务器连接" : "重新检测账号服务", modifierChain, timeout, composer, 0, 0);
        } else {
            composer.skipRemaining();
        }
        // Returns the unit value, because callbacks of this type must produce a result.
        return KotlinUnit.INSTANCE;
    }
}
