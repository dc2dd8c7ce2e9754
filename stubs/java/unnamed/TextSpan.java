// Stand-in for Compose's platform span record of a laid-out text (start, end and the span object).
package unnamed;

public final class TextSpan {
    public int start;
    public int end;
    public Object span;
}
