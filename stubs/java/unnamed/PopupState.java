// Stands in for a remembered popup/tooltip state holder: its dismiss callback, lock and current content.
package unnamed;

public final class PopupState {
    public ContentBlock content;
    public QueueLock lock;
    public MutableState current;

    /** Leaving the composition drops what is shown. */
    public void dispose() {
        if (current != null) {
            current.setValue(null);
        }
    }
}
