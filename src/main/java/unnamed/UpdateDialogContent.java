/*
 * Renders one part of an update dialog as composable content, chosen by the switchCase fixed at
 * construction. Case 0 draws the title in the title style taken from the composition locals. Any
 * other value emits a column node with 10-unit spacing that holds a version line and a body built
 * from the trimmed summary and bulleted note lines. updateInfo must be set before render is
 * called.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;

public final class UpdateDialogContent implements TwoArgCallback {
    public UpdateInfo updateInfo;
    public final int switchCase;

    public UpdateDialogContent(int switchCase) {
        this.switchCase = switchCase;
    }

    @Override
    public final Object render(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intArg = (int) changedArg;
        Unit unit = Unit.INSTANCE;

        switch (switchCase) {
            case 0:
                // When (intArg & 3) equals 2 the inputs are unchanged, so the composer may skip.
                // skipToGroupEnd then keeps the slot table in step without drawing anything.
                if (composer.shouldExecute(intArg & 1, (intArg & 3) != 2)) {
                    String title = updateInfo.title;
                    if (StringsKt.isBlank(title)) {
                        // A blank or whitespace-only title falls back to a fixed default heading.
                        title = "发现新版本";
                    }
                    ComposeWidgets.LabeledTextField(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(ColorTokens.localStyles)).titleStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intArg & 1, (intArg & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AppUtils.createDimension(10.0f), ShapeToken.defaultAlignment, composer, 6);
                    int contentColor = Long.hashCode(composer.compoundKeyHash);
                    RequestArg data = composer.currentLocals();
                    Modifier linedBg = Remember.resolve(composer, ModifierDefaults.EMPTY);
                    composer.startNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused before its setters are applied.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.apply(ShapeToken.layoutSetter, composer, measurePolicy);
                    StateFactory.apply(ShapeToken.localsSetter, composer, data);
                    StateFactory.apply(ShapeToken.keyHashSetter, composer, Integer.valueOf(contentColor));
                    StateFactory.commitKeyHash(composer);
                    StateFactory.apply(ShapeToken.modifierSetter, composer, linedBg);
                    String version = updateInfo.version;
                    String header = updateInfo.summary;
                    JSONArray notes = updateInfo.notes;
                    // A blank version prints as a dash, so an empty string gives "Version: -".
                    ComposeWidgets.LabeledTextField("Version: " + (StringsKt.isBlank(version) ? "-" : version), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    final ArrayList<String> parts = new ArrayList();
                    if (!StringsKt.isBlank(header)) {
                        parts.add(StringsKt.trim(header).toString());
                    }
                    int i = 0;
                    // Notes are read by index with an empty default, trimmed, and skipped when
                    // blank. For example, summary "Hi" with notes ["  fix  ", ""] gives the body
                    // "Hi\n• fix".
                    for (int count = notes.length(); i < count; i++) {
                        String element = notes.optString(i, "");
                        element = StringsKt.trim(element).toString();
                        if (!StringsKt.isBlank(element)) {
                            parts.add("• " + element);
                        }
                    }
                    String body = CollectionUtils.join(parts, "\n", null, null, null, 62);
                    // Both branches open a replace group with distinct keys so the group structure
                    // stays balanced. Only a non-blank body emits text, in the muted colour.
                    if (StringsKt.isBlank(body)) {
                        composer.startReplaceGroup(1841733132);
                    } else {
                        composer.startReplaceGroup(-79137485);
                        ComposeWidgets.LabeledTextField(body, null, Colors.muted(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    // These two end calls close, in reverse order, the replace group and the node
                    // started above.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
