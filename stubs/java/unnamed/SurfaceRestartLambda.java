// Stands in for the restart block of AppUtils.drawStyledSurfaceInner: reruns the call with the saved arguments.
package unnamed;

public final class SurfaceRestartLambda implements TwoArgCallback {
    public final int id;
    public UiModifier modifier;
    public ComposableContent content;
    public boolean enabled;
    public ShapeSpec shape;
    public ColorSet colors;
    public ContentBlock onToggle;
    public int changed;

    public SurfaceRestartLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtils.drawStyledSurfaceInner(modifier, content, enabled, shape, colors, onToggle, (UiComposer) composer,
                PackingUtils.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
