// Stand-in for Compose's AlignmentLines state of a measure pass.
package unnamed;

public final class AlignmentState {
    public boolean usedDuringParentLayout;
    public boolean previouslyUsedDuringParentLayout;
    public boolean dirty;

    public void onChanged() {
        dirty = true;
    }
}
