// Stand-in for Material's CardColors.
package unnamed;

public final class CardColorSet {
    public long container;
    public long content;
}
