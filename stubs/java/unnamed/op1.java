// Stands in for R8-merged Compose statics under an obfuscated name (ComposeLambdas' twin; E = composableLambda).
package unnamed;

public final class op1 {
    private op1() {
    }

    // Composable-lambda wrapper.
    public static ComposableLambda E(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }

    // BorderStroke and the rectangle shape.
    public static final ShapeSpec i = new ShapeSpec(0.0F);

    public static ColorFilter c(float width, long color) {
        return new ColorFilter(width, color);
    }
}
