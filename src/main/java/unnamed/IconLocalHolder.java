/*
 * Declares a static local, localIcons, whose default comes from IndexedFactory(27).
 */
package unnamed;

public abstract class IconLocalHolder {
    public static final ProvidedLocal localIcons = ComposeHelpers.staticLocalOf(new IndexedFactory(27));
}
