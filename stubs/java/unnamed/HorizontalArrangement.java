// Stand-in for Compose's Arrangement.Horizontal under one of its names; every arrangement value is a UiArrangement.
package unnamed;

public interface HorizontalArrangement {
}
