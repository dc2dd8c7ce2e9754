// Stand-in for the Row, Column and Box measure policies: the ViewRenderer turns them into LinearLayouts or a FrameLayout.
package unnamed;

public final class UiLayoutPolicy implements RowPolicy, ColumnPolicy, BoxPolicy, LayoutPolicy, MeasurePolicy, MeasureRule {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int kind;
    public final UiArrangement arrangement;
    public final UiAlignment alignment;

    public UiLayoutPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        // Arrangements or alignments of other classes are silently replaced by start defaults
        // here, whereas Compose applies whatever it is given.
        this.arrangement = arrangement instanceof UiArrangement ? (UiArrangement) arrangement : Arrangements.horizontalStart;
        this.alignment = alignment instanceof UiAlignment ? (UiAlignment) alignment : UiAlignment.START;
    }

    public static UiLayoutPolicy row(Object arrangement, Object alignment) {
        return new UiLayoutPolicy(ROW, arrangement, alignment);
    }

    public static UiLayoutPolicy column(Object arrangement, Object alignment) {
        return new UiLayoutPolicy(COLUMN, arrangement, alignment);
    }

    public static UiLayoutPolicy box(Object alignment) {
        return new UiLayoutPolicy(BOX, null, alignment);
    }
}
