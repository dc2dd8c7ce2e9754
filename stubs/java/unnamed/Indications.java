// Stand-in for Compose's default indication (LocalIndication's default: a bounded ripple).
package unnamed;

public final class Indications {
    public static final IndicationSpec DEFAULT = Ripples.create(true, Float.NaN, 3);
}
