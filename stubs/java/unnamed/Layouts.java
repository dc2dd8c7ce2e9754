// Stand-in for Compose's Layout/Row/Column/Box/Spacer emission: opens a LayoutTreeNode with its policy and modifier.
package unnamed;

public final class Layouts {
    private static final Integer NO_CHANGES = 0;

    // Opens a node; the caller emits its children and then calls end(composer).
    public static void begin(NodeComposer composer, UiLayoutPolicy policy, ModifierChain modifier) {
        Object locals = composer.currentLocals();
        UiModifier materialized = UiModifier.of(modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdaters.set(LayoutConstants.setMeasurePolicy, composer, policy);
        NodeUpdaters.set(LayoutConstants.setLocals, composer, locals);
        NodeUpdaters.set(LayoutConstants.setModifier, composer, materialized);
    }

    public static void end(NodeComposer composer) {
        composer.endGroup(true);
    }

    // A node without children (a Box with only a modifier, a text, a field).
    public static void leaf(NodeComposer composer, ModifierChain modifier) {
        begin(composer, UiLayoutPolicy.box(null), modifier);
        end(composer);
    }

    public static void row(NodeComposer composer, ModifierChain modifier, float spacing, UiAlignment alignment) {
        begin(composer, UiLayoutPolicy.row(new UiArrangement(spacing), alignment), modifier);
    }

    public static void column(NodeComposer composer, ModifierChain modifier, float spacing) {
        begin(composer, UiLayoutPolicy.column(new UiArrangement(spacing), UiAlignment.START), modifier);
    }

    public static void box(NodeComposer composer, ModifierChain modifier) {
        begin(composer, UiLayoutPolicy.box(UiAlignment.TOP_START), modifier);
    }

    // Runs composable content of any arity with (scope, composer, changed) fitted to it.
    public static void content(Object content, Object scope, NodeComposer composer) {
        ComposableLambda.call(content, scope, composer, NO_CHANGES);
    }

    // A column node around content called with the column scope (Card, dialog and menu bodies).
    public static void columnContent(NodeComposer composer, ModifierChain modifier, float spacing, Object content) {
        column(composer, modifier, spacing);
        content(content, LayoutScope.INSTANCE, composer);
        end(composer);
    }
}
