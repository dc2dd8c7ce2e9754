// Stand-in for the holder of a toggleable node's ToggleableState.
package unnamed;

public final class ToggleStateHolder {
    public ToggleState state = ToggleState.Off;
}
