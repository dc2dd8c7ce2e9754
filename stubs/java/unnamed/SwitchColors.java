// Stand-in for Material's SwitchColors (the checked track colour; not drawn by the renderer).
package unnamed;

public final class SwitchColors {
    public long checkedTrack;

    public SwitchColors(long checkedTrack) {
        this.checkedTrack = checkedTrack;
    }
}
