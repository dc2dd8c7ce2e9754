// Stands in for the interface AbstractComposeHolder implements (it declares no members the app uses).
package unnamed;

public interface HolderContract {
}
