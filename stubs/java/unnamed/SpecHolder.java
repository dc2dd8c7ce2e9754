// Stand-in for Compose's DecayAnimationSpec wrapper of a float decay spec.
package unnamed;

public final class SpecHolder {
    public FloatSpec spec = new FloatSpec();
}
