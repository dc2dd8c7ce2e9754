// Stand-in for the default element a surface appends (minimum touch target); it adds nothing here.
package unnamed;

public final class ModifierElements {
    public static final UiModifier DEFAULT = EmptyModifier.INSTANCE;
}
