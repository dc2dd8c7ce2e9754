// Stand-in for Compose's SemanticsActions text-editing keys.
package unnamed;

public final class SemanticActions {
    public static final PropertyKey SET_TEXT = new SemanticsField("SetText");
    public static final PropertyKey INSERT_TEXT = new SemanticsField("InsertTextAtCursor");
}
