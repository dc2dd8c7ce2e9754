// Stand-in for the Compose dispatcher that runs work items in place.
package unnamed;

public final class ItemDispatcher {
    public static void dispatch(DispatchItem item) {
        item.run();
    }
}
