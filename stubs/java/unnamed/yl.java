// Stand-in for the content type of Material's ExposedDropdownMenuBox (a composable lambda with the box scope).
package unnamed;

public interface yl {
}
