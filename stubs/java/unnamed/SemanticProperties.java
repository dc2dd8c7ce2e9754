// Stand-in for Compose's SemanticsProperties keys read by the accessibility code.
package unnamed;

public final class SemanticProperties {
    public static final PropertyKey COLLECTION_INFO = new SemanticsField("CollectionInfo");
    public static final PropertyKey SELECTABLE_GROUP = new SemanticsField("SelectableGroup");
    public static final PropertyKey SELECTED = new SemanticsField("Selected");
    public static final PropertyKey CONTENT_TYPE = new SemanticsField("ContentType");
}
