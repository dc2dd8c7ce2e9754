package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.List;

/**
 * A pick list's lazy content: kind 2 adds one menu row per item to the list scope; kind 3 is one row,
 * which hands its item (selected) to the callback and closes the menu (state).
 */
public final class ListContentLambda implements PreferenceCallback, Function3, SupplierFn {
    public final int kind;
    public List items;
    public Object selected;
    public PreferenceCallback callback;
    public MutableValueState state;
    public ComposeMainActivity activity;
    public String label;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        for (Object item : items) {
            ListContentLambda row = new ListContentLambda(3);
            row.selected = item;
            row.items = items;
            row.callback = callback;
            row.state = state;
            row.activity = activity;
            // The current choice is marked.
            row.label = (item.equals(selected) ? "✓ " : "") + item;
            ((ListScope) listScope).item(row);
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Menus.item(label, this, (NodeComposer) composer);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        callback.invoke(selected);
        ((MutableState) state).setValue(Boolean.FALSE);
        return KotlinUnit.INSTANCE;
    }
}
