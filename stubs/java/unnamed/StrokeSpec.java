// Stand-in for Compose's BorderStroke under the name the login pages use.
package unnamed;

public class StrokeSpec {
    public float width;
    public long color;
}
