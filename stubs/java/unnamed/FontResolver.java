// Stand-in for Compose's FontFamily.Resolver as the text layout cache holds it.
package unnamed;

public interface FontResolver {
}
