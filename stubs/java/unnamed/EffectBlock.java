// Stands in for the suspend (scope, continuation) block of LaunchedEffect.
package unnamed;

public interface EffectBlock extends Callback2 {
}
