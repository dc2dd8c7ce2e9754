// Stands in for a Compose content parameter (composable lambda or callback); see ComposableLambda.call.
package unnamed;

public interface ContentBlock {
}
