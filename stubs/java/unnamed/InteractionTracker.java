// Stand-in for Compose's MutableInteractionSource: the interactions (presses, focus) in progress.
package unnamed;

import java.util.ArrayList;

public final class InteractionTracker {
    public final ArrayList<Object> interactions = new ArrayList<>();
}
