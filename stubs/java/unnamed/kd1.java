// Stand-in for Material's Shapes under its obfuscated name (c = the small shape buttons use).
package unnamed;

public class kd1 {
    public ShapeSpec c = new CornerShape(8.0F);
}
