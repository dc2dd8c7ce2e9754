// Stand-in for Compose's SemanticsProperties keys written by toggleable nodes.
package unnamed;

public final class SemanticsFields {
    public static final SemanticsField toggleState = new SemanticsField("ToggleableState");
    public static final SemanticsField role = new SemanticsField("Role");
    public static final SemanticsField toggleValue = new SemanticsField("ContentDataType");
}
