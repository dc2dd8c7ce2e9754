// Stand-in for Material's Shapes (defaultShape = the button shape).
package unnamed;

public class ShapeSet extends kd1 {
    public ShapeSpec defaultShape = c;
}
