// Stand-in for Material's Shapes (defaultShape = the button shape).
package unnamed;

public class ShapeSet {
    public ShapeSpec defaultShape = new CornerShape(8.0F);
}
