// Stands in for the declared type of Composer.Empty (obfuscated name).
package unnamed;

public interface bb1 {
}
