// Stand-in for Material3's ShapesKt.getValue(ShapeKeyTokens): the shape a shape token names.
package unnamed;

public final class ShapeResolver {
    public static ShapeSpec resolve(CornerSize token, NodeComposer composer) {
        return token == CornerSize.CornerFull ? RoundShape.INSTANCE : new CornerShape(token.radius);
    }
}
