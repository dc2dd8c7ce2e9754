// Stand-in for Compose's FontFamily.Resolver read from its composition local; the same as FontResolver.
package unnamed;

public interface FontLoader extends FontResolver {
}
