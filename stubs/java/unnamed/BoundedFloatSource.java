// Stand-in for Compose's RulerScope density side; the same as DensityProvider.
package unnamed;

public interface BoundedFloatSource extends DensityProvider {
}
