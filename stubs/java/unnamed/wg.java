// Stand-in for Material's ButtonColors under its obfuscated name (every value is a ButtonColors).
package unnamed;

public class wg {
    public long container;
    public long content;
    public long disabledContainer;
    public long disabledContent;
}
