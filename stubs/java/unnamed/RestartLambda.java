// Stands in for the restart blocks of AppUtils.drawPopupContent (1) and attachViewHost (8).
package unnamed;

import android.view.View;

/**
 * Id 1 reruns drawPopupContent and any other id reruns attachViewHost, both with changed bit 0
 * forced.
 */
public final class RestartLambda implements TwoArgCallback {
    public final int id;
    public Object primary;
    public Object secondary;
    public Object content;
    public int changed;

    public RestartLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = PackingUtils.updateChangedFlags(changed | 1);
        if (id == 1) {
            AppUtils.drawPopupContent((UiModifier) primary, (ProvidableLocal) secondary, (ContentBlock) content, (UiComposer) composer, flags);
        } else {
            AppUtils.attachViewHost((View) primary, (HostOwner) secondary, (ComposableContent) content, (UiComposer) composer, flags);
        }
        return KotlinUnit.INSTANCE;
    }
}
