// Stand-in for Compose's text-selection Handle enum (obfuscated name).
package unnamed;

public enum ha0 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
