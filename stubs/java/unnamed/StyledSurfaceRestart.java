// Stands in for the restart block of AppUtils.drawStyledSurface: reruns the call with the saved arguments.
package unnamed;

public final class StyledSurfaceRestart implements TwoArgCallback {
    public ComposableContent content;
    public UiModifier modifier;
    public boolean enabled;
    public ColorSet colors;
    public ShapeSpec shape;
    public ContentBlock onClick;
    public int changed;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtils.drawStyledSurface(content, modifier, enabled, colors, shape, onClick, (UiComposer) composer,
                PackingUtils.updateChangedFlags(changed | 1), defaults);
        return KotlinUnit.INSTANCE;
    }
}
