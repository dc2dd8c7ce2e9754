// Stand-in for Compose's SolidColor brush under its obfuscated name.
package unnamed;

public class sf1 {
    public final long color;

    public sf1(long color) {
        this.color = color;
    }
}
