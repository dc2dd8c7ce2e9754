// Stand-in for Compose UI's drawing: shows the LayoutTreeNode tree as Android views after each pass, one view per node.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ViewRenderer {
    // Per host: the view of each node, the dialog of each dialog node and the placeholder left in its parent.
    private static final class HostViews {
        final IdentityHashMap<LayoutTreeNode, View> views = new IdentityHashMap<>();
        final IdentityHashMap<LayoutTreeNode, Dialog> dialogs = new IdentityHashMap<>();
        final IdentityHashMap<LayoutTreeNode, View> placeholders = new IdentityHashMap<>();
        // The dialog nodes of the pass being shown.
        final IdentityHashMap<LayoutTreeNode, Boolean> shownDialogs = new IdentityHashMap<>();
        ScrollView scroll;
    }

    // The latest elements of a view's node, read by its listeners; updating is set while the renderer writes the view.
    private static final class Binding {
        UiModifier.Click click;
        UiModifier.Field field;
        UiModifier.Toggle toggle;
        UiModifier.DialogWindow dialog;
        boolean updating;
    }

    private ViewRenderer() {
    }

    public static void render(ComposeHostView host, LayoutTreeNode root) {
        // The host's one child, a ScrollView, carries the host's views as its tag.
        View first = host.getChildCount() == 1 ? host.getChildAt(0) : null;
        HostViews state = first != null && first.getTag() instanceof HostViews ? (HostViews) first.getTag() : null;
        if (state == null) {
            state = new HostViews();
            // All of the host's content sits in this vertical ScrollView, so it scrolls whenever
            // it is taller than the host; in Compose, content scrolls only where a scroll modifier
            // or lazy layout asks for it.
            state.scroll = new ScrollView(host.getContext());
            state.scroll.setFillViewport(true);
            state.scroll.setTag(state);
            HostViews views = state;
            // The host's window goes (the activity ends): its dialogs go with it.
            host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    for (Dialog dialog : views.dialogs.values()) {
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                    }
                    views.dialogs.clear();
                }
            });
        }
        if (state.scroll.getParent() != host) {
            host.removeAllViews();
            host.addView(state.scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        IdentityHashMap<LayoutTreeNode, Boolean> seen = new IdentityHashMap<>();
        state.shownDialogs.clear();
        View rootView = show(state, root, host.getContext(), seen);
        if (state.scroll.getChildCount() != 1 || state.scroll.getChildAt(0) != rootView) {
            state.scroll.removeAllViews();
            detach(rootView);
            state.scroll.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Nodes that left the tree or are no longer dialogs: close their dialogs and forget their views.
        for (Iterator<Map.Entry<LayoutTreeNode, Dialog>> it = state.dialogs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<LayoutTreeNode, Dialog> entry = it.next();
            if (!state.shownDialogs.containsKey(entry.getKey())) {
                entry.getValue().setOnCancelListener(null);
                entry.getValue().dismiss();
                it.remove();
            }
        }
        state.views.keySet().retainAll(seen.keySet());
        state.placeholders.keySet().retainAll(seen.keySet());
    }

    // The node's view, made or reused and brought up to date with its children.
    private static View show(HostViews state, LayoutTreeNode node, Context context, IdentityHashMap<LayoutTreeNode, Boolean> seen) {
        seen.put(node, Boolean.TRUE);
        List<UiModifier> elements = modifierOf(node).elements();
        Binding binding = new Binding();
        UiModifier.Text text = null;
        UiModifier.Semantics semantics = null;
        for (UiModifier element : elements) {
            if (element instanceof UiModifier.Click && binding.click == null) {
                binding.click = (UiModifier.Click) element;
            } else if (element instanceof UiModifier.Field) {
                binding.field = (UiModifier.Field) element;
            } else if (element instanceof UiModifier.Toggle) {
                binding.toggle = (UiModifier.Toggle) element;
            } else if (element instanceof UiModifier.DialogWindow) {
                binding.dialog = (UiModifier.DialogWindow) element;
            } else if (element instanceof UiModifier.Text) {
                text = (UiModifier.Text) element;
            } else if (element instanceof UiModifier.Semantics) {
                semantics = (UiModifier.Semantics) element;
            }
        }
        UiLayoutPolicy policy = node.measurePolicy instanceof UiLayoutPolicy ? (UiLayoutPolicy) node.measurePolicy : null;
        // Every pass here walks and rebinds the whole tree, keeping a node's view only while fits
        // still accepts it, whereas Compose re-measures and redraws only invalidated nodes.
        View view = state.views.get(node);
        if (!fits(view, binding, text, policy)) {
            view = create(context, binding, text, policy);
            state.views.put(node, view);
        }
        view.setTag(binding);
        binding.updating = true;
        if (binding.field != null) {
            showField((EditText) view, binding.field, themeOf(node));
        } else if (binding.toggle != null) {
            CompoundButton button = (CompoundButton) view;
            button.setChecked(binding.toggle.value);
            button.setEnabled(binding.toggle.enabled);
        } else if (text != null) {
            showText((TextView) view, text, themeOf(node));
        }
        binding.updating = false;
        if (binding.click != null) {
            view.setClickable(true);
            view.setEnabled(binding.click.enabled);
            view.setOnClickListener(ViewRenderer::onClick);
        } else if (binding.toggle == null && binding.field == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setEnabled(true);
        }
        view.setContentDescription(semantics != null ? semantics.description : binding.field != null ? binding.field.label : null);
        decorate(view, elements, context);
        if (view instanceof ViewGroup) {
            ArrayList<View> children = new ArrayList<>();
            for (LayoutTreeNode child : node.children) {
                children.add(showChild(state, child, context, seen));
            }
            arrange((ViewGroup) view, children, node.children, policy, context);
        }
        return view;
    }

    // The colour scheme in effect where the node was emitted: text without its own colour takes its text colour.
    private static ThemeColors themeOf(LayoutTreeNode node) {
        Object theme = node.locals instanceof LocalMap ? ((LocalMap) node.locals).get(ThemeColorsLocal.LOCAL) : null;
        return theme instanceof ThemeColors ? (ThemeColors) theme : ThemeColors.DEFAULT;
    }

    private static UiModifier modifierOf(LayoutTreeNode node) {
        return node.modifier instanceof UiModifier ? (UiModifier) node.modifier : EmptyModifier.INSTANCE;
    }

    // A child's view in its parent: a dialog node leaves a hidden placeholder and shows its own view in a Dialog.
    private static View showChild(HostViews state, LayoutTreeNode child, Context context, IdentityHashMap<LayoutTreeNode, Boolean> seen) {
        View view = show(state, child, context, seen);
        Binding binding = (Binding) view.getTag();
        if (binding.dialog == null) {
            return view;
        }
        state.shownDialogs.put(child, Boolean.TRUE);
        Dialog dialog = state.dialogs.get(child);
        if (dialog == null) {
            dialog = new Dialog(context);
            for (Context at = context; at instanceof android.content.ContextWrapper; at = ((android.content.ContextWrapper) at).getBaseContext()) {
                if (at instanceof android.app.Activity) {
                    dialog.setOwnerActivity((android.app.Activity) at);
                    break;
                }
            }
            // Dialog content is wrapped in a ScrollView here, which Compose's Dialog does not do.
            dialog.setContentView(new ScrollView(context));
            state.dialogs.put(child, dialog);
        }
        ScrollView scroll = (ScrollView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        if (scroll.getChildAt(0) != view) {
            scroll.removeAllViews();
            detach(view);
            scroll.addView(view);
        }
        Object onDismiss = binding.dialog.onDismiss;
        // A dialog without onDismissRequest (a forced update) cannot be cancelled.
        dialog.setCancelable(onDismiss != null);
        dialog.setOnCancelListener(d -> call(onDismiss));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        View placeholder = state.placeholders.get(child);
        if (placeholder == null) {
            placeholder = new View(context);
            placeholder.setVisibility(View.GONE);
            state.placeholders.put(child, placeholder);
        }
        return placeholder;
    }

    private static boolean fits(View view, Binding binding, UiModifier.Text text, UiLayoutPolicy policy) {
        if (view == null) {
            return false;
        }
        if (binding.field != null) {
            return view instanceof EditText;
        }
        if (binding.toggle != null) {
            return binding.toggle.checkbox ? view instanceof CheckBox : view instanceof Switch;
        }
        if (text != null) {
            return view.getClass() == TextView.class;
        }
        int kind = policy == null ? UiLayoutPolicy.BOX : policy.kind;
        if (kind == UiLayoutPolicy.BOX) {
            return view.getClass() == FrameLayout.class;
        }
        return view instanceof LinearLayout
                && ((LinearLayout) view).getOrientation() == (kind == UiLayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    private static View create(Context context, Binding binding, UiModifier.Text text, UiLayoutPolicy policy) {
        if (binding.field != null) {
            EditText edit = new EditText(context);
            edit.addTextChangedListener(new FieldWatcher(edit));
            return edit;
        }
        if (binding.toggle != null) {
            CompoundButton button = binding.toggle.checkbox ? new CheckBox(context) : new Switch(context);
            button.setOnCheckedChangeListener(ViewRenderer::onChecked);
            return button;
        }
        if (text != null) {
            return new TextView(context);
        }
        if (policy == null || policy.kind == UiLayoutPolicy.BOX) {
            return new FrameLayout(context);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(policy.kind == UiLayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return layout;
    }

    private static void showText(TextView view, UiModifier.Text text, ThemeColors theme) {
        String value = text.text == null ? "" : text.text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
        Style style = text.style;
        view.setTextColor(Colors.toArgb(style != null && Colors.isSpecified(style.color) ? style.color : theme.primaryTextColor));
        if (style != null) {
            view.setTextSize(style.fontSize);
            // Only two faces are shown here: weights of 600 and up are bold and all others are
            // normal, whereas Compose renders each font weight the font family offers.
            view.setTypeface(null, style.fontWeight != null && style.fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
        // A maxLines of zero or less means no limit here, whereas Compose's Text rejects such a
        // value.
        view.setMaxLines(text.maxLines > 0 ? text.maxLines : Integer.MAX_VALUE);
    }

    private static void showField(EditText view, UiModifier.Field field, ThemeColors theme) {
        int type;
        switch (field.keyboardType) {
            case 3:
                type = InputType.TYPE_CLASS_NUMBER;
                break;
            case 4:
                type = InputType.TYPE_CLASS_PHONE;
                break;
            case 5:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case 6:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 8:
                type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
            case 9:
                type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            default:
                type = InputType.TYPE_CLASS_TEXT;
        }
        if (field.password || field.keyboardType == 7) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        if (field.minLines > 1) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (view.getInputType() != type) {
            view.setInputType(type);
        }
        view.setMinLines(field.minLines);
        // Label and placeholder merge into one hint here, so label "Port" and placeholder "8080"
        // give "Port (8080)"; Compose's text field draws the label and the placeholder separately.
        String hint = field.label == null ? field.placeholder
                : field.placeholder == null ? field.label : field.label + " (" + field.placeholder + ")";
        view.setHint(hint);
        view.setTextColor(Colors.toArgb(theme.primaryTextColor));
        view.setHintTextColor(Colors.toArgb(theme.secondaryTextColor));
        view.setEnabled(field.enabled);
        if (!field.value.contentEquals(view.getText())) {
            view.setText(field.value);
            view.setSelection(view.getText().length());
        }
    }

    // Background, border and corner radius, padding and minimum sizes of the node's view.
    private static void decorate(View view, List<UiModifier> elements, Context context) {
        // Modifier order is not kept here: every padding in the chain adds up into the view's own
        // padding, and a later Background or Border replaces the earlier colour, stroke and radius
        // in the one drawable. Clip and maxHeight elements are never read. Compose applies each
        // element in chain order, drawing every background and clipping content.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = null;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        for (UiModifier element : elements) {
            if (element instanceof UiModifier.Background) {
                UiModifier.Background background = (UiModifier.Background) element;
                drawable = drawable != null ? drawable : new GradientDrawable();
                drawable.setColor(Colors.toArgb(background.color));
                drawable.setCornerRadius(radius(background.shape) * density);
            } else if (element instanceof UiModifier.Border) {
                UiModifier.Border border = (UiModifier.Border) element;
                drawable = drawable != null ? drawable : new GradientDrawable();
                drawable.setStroke(Math.max(1, Math.round(border.width * density)), Colors.toArgb(border.color));
                drawable.setCornerRadius(radius(border.shape) * density);
            } else if (element instanceof UiModifier.Padding) {
                UiModifier.Padding padding = (UiModifier.Padding) element;
                left += Math.round(padding.start * density);
                top += Math.round(padding.top * density);
                right += Math.round(padding.end * density);
                bottom += Math.round(padding.bottom * density);
            } else if (element instanceof UiModifier.Size) {
                UiModifier.Size size = (UiModifier.Size) element;
                if (!Float.isNaN(size.minHeight)) {
                    view.setMinimumHeight(Math.round(size.minHeight * density));
                }
                if (!Float.isNaN(size.minWidth)) {
                    view.setMinimumWidth(Math.round(size.minWidth * density));
                }
            }
        }
        // Text views and fields keep their own background and padding unless the modifier sets them.
        boolean ownLook = view instanceof TextView && view.getClass() != TextView.class;
        if (drawable != null || !ownLook) {
            view.setBackground(drawable);
        }
        if (!ownLook || left + top + right + bottom > 0) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Any shape other than a ShapeSpec draws with square corners here, where Compose would outline
     * the shape itself.
     */
    private static float radius(Shape shape) {
        return shape instanceof ShapeSpec ? ((ShapeSpec) shape).cornerRadius : 0.0F;
    }

    // Puts the child views in order and gives each its size, weight, spacing and alignment.
    private static void arrange(ViewGroup group, List<View> children, List<LayoutTreeNode> nodes, UiLayoutPolicy policy, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean linear = group instanceof LinearLayout;
        boolean row = linear && policy.kind == UiLayoutPolicy.ROW;
        if (linear) {
            ((LinearLayout) group).setGravity(policy.alignment.gravity);
        }
        // Arrangement here is only a gap between children, set as a start or top margin on each
        // child after the first; Compose's arrangements that centre or spread children have no
        // counterpart.
        int spacing = linear ? Math.round(policy.arrangement.spacing * density) : 0;
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            if (i >= group.getChildCount() || group.getChildAt(i) != child) {
                detach(child);
                group.addView(child, i);
            }
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            float weight = 0.0F;
            boolean widthSet = false;
            boolean heightSet = false;
            // The outermost size element wins, as in Compose.
            for (UiModifier element : modifierOf(nodes.get(i)).elements()) {
                if (element instanceof UiModifier.Size) {
                    UiModifier.Size size = (UiModifier.Size) element;
                    if (!widthSet && (size.fillWidth || !Float.isNaN(size.width))) {
                        width = size.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.width * density);
                        widthSet = true;
                    }
                    if (!heightSet && (size.fillHeight || !Float.isNaN(size.height))) {
                        height = size.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.height * density);
                        heightSet = true;
                    }
                } else if (element instanceof WeightModifier && weight == 0.0F) {
                    weight = ((WeightModifier) element).weight;
                }
            }
            if (linear) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                if (weight > 0.0F) {
                    params.weight = weight;
                    if (row) {
                        params.width = 0;
                    } else {
                        params.height = 0;
                    }
                }
                if (i > 0) {
                    if (row) {
                        params.setMarginStart(spacing);
                    } else {
                        params.topMargin = spacing;
                    }
                }
                child.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.gravity = policy != null ? policy.alignment.gravity : Gravity.TOP | Gravity.START;
                child.setLayoutParams(params);
            }
        }
        while (group.getChildCount() > children.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // Runs a Function0 under any of its names.
    static void call(Object function) {
        ComposableLambda.call(function);
    }

    private static void onClick(View view) {
        Binding binding = (Binding) view.getTag();
        if (binding != null && binding.click != null && binding.click.enabled) {
            call(binding.click.onClick);
        }
    }

    // The switch shows the model's value: a user's flip goes back until a pass shows the new value.
    private static void onChecked(CompoundButton button, boolean checked) {
        Binding binding = (Binding) button.getTag();
        if (binding == null || binding.updating || binding.toggle == null) {
            return;
        }
        binding.updating = true;
        button.setChecked(binding.toggle.value);
        binding.updating = false;
        if (binding.toggle.enabled && binding.toggle.onValueChange != null) {
            binding.toggle.onValueChange.invoke(checked);
        }
    }

    // Passes the user's edits to the field's onValueChange; edits made by the renderer are skipped.
    private static final class FieldWatcher implements TextWatcher {
        private final EditText view;

        FieldWatcher(EditText view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Binding binding = (Binding) view.getTag();
            if (binding == null || binding.updating || binding.field == null || binding.field.onValueChange == null) {
                return;
            }
            String value = s.toString();
            if (!binding.field.enabled) {
                // A read-only field keeps showing its value.
                binding.updating = true;
                view.setText(binding.field.value);
                binding.updating = false;
            } else if (!value.equals(binding.field.value)) {
                binding.field.onValueChange.invoke(value);
            }
        }
    }
}
