// Stand-in for Compose's BorderStroke under its obfuscated name (every value is a ColorFilter).
package unnamed;

public class nf {
    public float width;
    public long color;
}
