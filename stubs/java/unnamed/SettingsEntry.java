// Stands in for the value type ResultProvider(0) reads from its ResultHolder.
package unnamed;

public class SettingsEntry {
}
