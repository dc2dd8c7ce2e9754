// Stand-in for Material's ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): a clickable box that toggles expanded.
package unnamed;

public final class ExposedDropdownMenu {
    public static void ExposedDropdownMenuBox(boolean expanded, PreferenceCallback onExpandedChange, ModifierChain modifier,
            Object content, NodeComposer composer, int changed) {
        ExpandToggle toggle = new ExpandToggle();
        toggle.expanded = expanded;
        toggle.onExpandedChange = onExpandedChange;
        // The whole box toggles on click, whereas Material toggles only from the element marked
        // with menuAnchor.
        Layouts.box(composer, Modifiers.clickable(modifier, true, toggle));
        Layouts.content(content, LayoutScope.INSTANCE, composer);
        Layouts.end(composer);
    }

    // The box's click: onExpandedChange(!expanded).
    public static final class ExpandToggle implements SupplierFn {
        public boolean expanded;
        public PreferenceCallback onExpandedChange;

        @Override
        public Object invoke() {
            return onExpandedChange == null ? KotlinUnit.INSTANCE : onExpandedChange.invoke(!expanded);
        }
    }
}
