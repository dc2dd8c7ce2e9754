// Stand-in for Compose's Density (density and font scale of a layout).
package unnamed;

public interface DensityProvider {
    float getDensity();

    float getFontScale();
}
