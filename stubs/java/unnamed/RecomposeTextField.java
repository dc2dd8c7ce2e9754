// Stand-in for the restart block of Material's Text (ComposeWidgets.LabeledTextField): reruns the call with the saved arguments.
package unnamed;

/**
 * Reruns LabeledTextField with the saved fields, forcing bit 0 of the first changed word; defaults
 * passes through unchanged.
 */
public final class RecomposeTextField implements TwoArgCallback {
    public String text;
    public UiModifier modifier;
    public long colorSpec;
    public long explicitBackground;
    public ColorRole colorRole;
    public long borderColor;
    public ShapeSpec shape;
    public long paddingSpec;
    public int lines;
    public boolean singleLine;
    public int style;
    public int textAlign;
    public Style contentColor;
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeWidgets.LabeledTextField(text, modifier, colorSpec, explicitBackground, colorRole, borderColor, shape, paddingSpec,
                lines, singleLine, style, textAlign, contentColor, (NodeComposer) composer,
                PackingUtils.updateChangedFlags(changed | 1), PackingUtils.updateChangedFlags(changed1), defaults);
        return KotlinUnit.INSTANCE;
    }
}
