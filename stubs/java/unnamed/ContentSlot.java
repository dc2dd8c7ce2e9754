// Stands in for a Compose content parameter (composable lambda); see ComposableLambda.call.
package unnamed;

public interface ContentSlot {
}
