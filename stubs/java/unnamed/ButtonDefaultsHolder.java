// Stand-in for Material's ButtonDefaults object type.
package unnamed;

public class ButtonDefaultsHolder {
}
