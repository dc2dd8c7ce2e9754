/*
 * Copies each touch-exploration change into state, which must be assigned before the first
 * callback or the set throws NullPointerException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public MutableState state;

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        state.setValue(enabled);
    }
}
