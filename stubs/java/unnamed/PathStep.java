// Stand-in for Compose's PathNode classes not named in the app (command letter as in SVG path data, and its numbers).
package unnamed;

public final class PathStep {
    public final char command;
    public final float[] values;

    public PathStep(char command, float... values) {
        this.command = command;
        this.values = values;
    }
}
