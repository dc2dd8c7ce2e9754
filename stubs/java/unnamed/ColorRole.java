// Stand-in for Compose's FontWeight (the decompiled code names its type ColorRole; FontThickness is a sub-type).
package unnamed;

public class ColorRole {
    public static final ColorRole PRIMARY = new ColorRole(400);
    public static final ColorRole SECONDARY = new ColorRole(500);
    public static final ColorRole TERTIARY = new ColorRole(700);

    public final int weight;

    public ColorRole(int weight) {
        this.weight = weight;
    }
}
