// Stand-in for Material's ButtonColors under the name the login pages use.
package unnamed;

public class ButtonColorSet extends wg {
}
