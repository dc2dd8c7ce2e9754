// Stand-in for a Compose modifier element that carries three values set by AppUtils.createDataHolder.
package unnamed;

public final class CombinedModifier extends UiModifier {
    public Object source;
    public Object style;
    public Object placement;
}
