// Stands in for the DisposableEffect body of AppUtils.attachViewHost: calls content when the soft keyboard shows or hides.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class EffectLambda implements Callback1 {
    public final int id;
    public View target;
    public ComposableContent content;

    public EffectLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        View view = target;
        boolean[] keyboardShown = {false};
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            // More than a quarter of the root hidden counts as the keyboard being up.
            boolean shown = view.getRootView().getHeight() - visible.bottom > view.getRootView().getHeight() / 4;
            if (shown != keyboardShown[0]) {
                keyboardShown[0] = shown;
                content.invoke();
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // onDispose
        return (Runnable) () -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
