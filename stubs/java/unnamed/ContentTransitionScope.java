// Stand-in for Compose's AnimatedContentTransitionScope (the stand-in shows the target at once and never builds transitions).
package unnamed;

public interface ContentTransitionScope {
}
