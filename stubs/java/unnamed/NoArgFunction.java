// Stands in for kotlin Function0.
package unnamed;

public interface NoArgFunction extends ComposableContent {
}
