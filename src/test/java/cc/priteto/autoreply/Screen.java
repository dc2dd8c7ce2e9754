package cc.priteto.autoreply;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reads and drives what an activity shows (its window and showing dialogs) the way a user would. */
public final class Screen {
    private final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper every 20 ms until the condition holds (work on other threads reaching it); fails after 8 s. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("Condition still false after 8 s");
    }

    /** Visible texts in order: labels, buttons, switches and field contents. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** One line per visible text, field and switch, e.g. "[field 邮箱] a@b.c", "[switch on] WhatsApp", "[button] 登录". */
    public String describe() {
        StringBuilder out = new StringBuilder();
        for (View view : views()) {
            if (view instanceof EditText) {
                out.append("[field ").append(((EditText) view).getHint()).append("] ").append(((EditText) view).getText()).append('\n');
            } else if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? "[switch on]\n" : "[switch off]\n");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(clickableAncestor(view) != null ? "[button] " : "").append(((TextView) view).getText()).append('\n');
            } else if (!(view instanceof TextView) && view.getContentDescription() != null) {
                out.append(clickableAncestor(view) != null ? "[button icon] " : "[icon] ").append(view.getContentDescription()).append('\n');
            }
        }
        return out.toString();
    }

    public boolean shows(String text) {
        return texts().contains(text);
    }

    /** Clicks the enabled clickable view that holds the text or icon description (its own view or an ancestor). */
    public void click(String text) {
        click(text, 0);
    }

    /** Clicks around the index-th view showing the text, where a page repeats it (0 for the first). */
    public void click(String text, int index) {
        View target = clickableAncestor(find(text, index));
        if (target == null || !target.isEnabled()) {
            throw new AssertionError("Not clickable: " + text + "\n" + describe());
        }
        target.performClick();
        idle();
    }

    /** Whether the clickable view around the text takes clicks. */
    public boolean enabled(String text) {
        View target = clickableAncestor(find(text, 0));
        return target != null && target.isEnabled();
    }

    /** Types into the field whose label (hint) contains the text. */
    public void type(String label, String value) {
        for (View view : views()) {
            if (view instanceof EditText && String.valueOf(((EditText) view).getHint()).contains(label)) {
                if (!view.isEnabled()) {
                    throw new AssertionError("Field " + label + " is read-only");
                }
                ((EditText) view).setText(value);
                idle();
                return;
            }
        }
        throw new AssertionError("No field " + label + "\n" + describe());
    }

    /** The switch or checkbox in the nearest row around the text. */
    public CompoundButton toggleNear(String text) {
        for (View at = find(text, 0); at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            for (View view : collect(at, new ArrayList<>())) {
                if (view instanceof CompoundButton) {
                    return (CompoundButton) view;
                }
            }
        }
        throw new AssertionError("No switch near " + text + "\n" + describe());
    }

    public void toggle(String text) {
        toggleNear(text).performClick();
        idle();
    }

    private View find(String text, int index) {
        for (View view : views()) {
            if ((view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())
                    || !(view instanceof TextView) && text.equals(String.valueOf(view.getContentDescription()))) && index-- == 0) {
                return view;
            }
        }
        throw new AssertionError("Not shown: " + text + "\n" + describe());
    }

    private static View clickableAncestor(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.hasOnClickListeners()) {
                return at;
            }
        }
        return null;
    }

    private List<View> views() {
        List<View> out = collect(activity.getWindow().getDecorView(), new ArrayList<>());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static List<View> collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
