// Stand-in for Material's LocalContentColor.
package unnamed;

public final class ColorLocals {
    public static final StyleLocal CONTENT_COLOR = ContentColorLocal.LOCAL;
}
