// Stand-in for Compose's VectorConverter constants.
package unnamed;

public final class VectorConverters {
    public static final VectorConverter FLOAT = new VectorConverter("Float");
}
