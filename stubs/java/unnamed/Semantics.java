// Stand-in for Compose's SemanticsActions.OnClick key.
package unnamed;

public final class Semantics {
    public static final SemanticsField clickAction = new SemanticsField("OnClick");
}
