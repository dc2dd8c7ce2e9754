// Stands in for the value type ResultProvider(1) reads from its ResultHolder.
package unnamed;

public class SettingsRecord {
}
