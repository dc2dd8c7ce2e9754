// Stand-in for Compose's Modifier: an immutable chain of elements that the ViewRenderer reads.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UiModifier implements ModifierChain, Modifier, SizedModifier, FillModifier, SizeModifier, LayoutModifier,
        TextFieldModifier, DpSize {
    // Set only on a chain made by then(): outer's elements come first. A single element has neither.
    public UiModifier outer;
    public UiModifier inner;

    public static UiModifier of(ModifierChain modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
    }

    public UiModifier then(ModifierChain other) {
        UiModifier next = of(other);
        if (next instanceof EmptyModifier) {
            return this;
        }
        if (this instanceof EmptyModifier) {
            return next;
        }
        UiModifier chain = new UiModifier();
        chain.outer = this;
        chain.inner = next;
        return chain;
    }

    public final List<UiModifier> elements() {
        ArrayList<UiModifier> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<UiModifier> out) {
        if (outer != null) {
            outer.collect(out);
            inner.collect(out);
        } else if (!(this instanceof EmptyModifier)) {
            out.add(this);
        }
    }

    /** Width/height in dp (NaN: not set), fill fractions (0: none) and a height range. */
    public static final class Size extends UiModifier {
        public float width = Float.NaN;
        public float height = Float.NaN;
        public boolean fillWidth;
        public boolean fillHeight;
        public float minWidth = Float.NaN;
        public float minHeight = Float.NaN;
        public float maxHeight = Float.NaN;
    }

    public static final class Padding extends UiModifier {
        public float start;
        public float top;
        public float end;
        public float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public static final class Background extends UiModifier {
        public long color;
        public Shape shape;
    }

    public static final class Border extends UiModifier {
        public float width;
        public long color;
        public Shape shape;
    }

    public static final class Clip extends UiModifier {
        public Shape shape;
    }

    /** A click target: onClick is a Function0 (SupplierFn and its names). */
    public static final class Click extends UiModifier {
        public Object onClick;
        public boolean enabled = true;
    }

    /** A switch (checkbox false) or checkbox: onValueChange gets the new Boolean. */
    public static final class Toggle extends UiModifier {
        public boolean value;
        public PreferenceCallback onValueChange;
        public boolean enabled = true;
        public boolean checkbox;
    }

    /** Marks a leaf node as text. */
    public static final class Text extends UiModifier {
        public String text;
        public Style style;
        public int maxLines = Integer.MAX_VALUE;
    }

    /** Marks a leaf node as an editable text field. */
    public static final class Field extends UiModifier {
        public String value;
        public PreferenceCallback onValueChange;
        public String label;
        public String placeholder;
        public int keyboardType;
        public boolean password;
        public boolean enabled = true;
        public int minLines = 1;
    }

    public static final class Semantics extends UiModifier {
        public String description;
    }

    /** Marks a node whose children show in their own android.app.Dialog. */
    public static final class DialogWindow extends UiModifier {
        public Object onDismiss;
    }
}
