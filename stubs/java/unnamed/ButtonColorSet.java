// Stand-in for Material's ButtonColors under the name the login pages use.
package unnamed;

public class ButtonColorSet {
    public long container;
    public long content;
    public long disabledContainer;
    public long disabledContent;
}
