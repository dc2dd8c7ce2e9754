/*
 * Provides a default shape token to every implementing type.
 */
package unnamed;

public interface ThemeTokens {
  ShapeToken DEFAULT_SHAPE = ShapeToken.DEFAULT;
}
