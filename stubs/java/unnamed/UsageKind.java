// Stand-in for Compose's LayoutNode.UsageByParent.
package unnamed;

public enum UsageKind {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
