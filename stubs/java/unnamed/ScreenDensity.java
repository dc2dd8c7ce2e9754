// Stand-in for Compose's Density as the text layout code holds it.
package unnamed;

public interface ScreenDensity extends DensityProvider {
}
