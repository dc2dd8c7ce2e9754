// Stand-in for the staticCompositionLocalOf calls behind the theme locals: a local whose default is a plain value.
package unnamed;

public final class DefaultLocals {
    public static StyleLocal of(Object defaultValue) {
        StyleLocal local = new StyleLocal(null, 0);
        local.withDefault(defaultValue);
        return local;
    }
}
