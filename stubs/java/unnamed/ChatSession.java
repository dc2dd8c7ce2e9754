// Stand-in for Compose's TextStringSimpleNode: a text node's settings, layout cache and text substitution.
package unnamed;

public final class ChatSession extends StateNode {
    public String text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public SubstitutionState substitution;
    public TextLayoutCache layoutCache;

    // Built on first use from the node's current settings.
    public TextLayoutCache getLayoutCache() {
        if (layoutCache == null) {
            layoutCache = new TextLayoutCache(text, style, fontResolver, overflow, softWrap, maxLines, minLines);
        }
        return layoutCache;
    }
}
