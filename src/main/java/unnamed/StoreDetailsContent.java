/*
 * Composable address section of the store page. On each call it builds a ShopAddressFormContent
 * and hands it the activity, the read-only flag and five form states.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** The store page's address section: ShopAddressFormContent over the form states. */
public final class StoreDetailsContent implements Function3 {
    public ComposeMainActivity activity;
    public boolean disabled;
    public MutableState introState;
    public MutableState addressState;
    public MutableState phoneState;
    public MutableState mapUrlState;
    public MutableState notesState;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ShopAddressFormContent content = new ShopAddressFormContent();
        content.activity = activity;
        content.readOnly = disabled;
        // Each state goes to the content field it is assigned to here, whatever its own name.
        // Every cast needs a MutableValueState and throws ClassCastException otherwise.
        content.addressState = (MutableValueState) introState;
        content.addressSupportState = (MutableValueState) addressState;
        content.mapsLinkState = (MutableValueState) phoneState;
        content.mapsSupportState = (MutableValueState) mapUrlState;
        content.doorNumberState = (MutableValueState) notesState;
        return content.invoke(scope, composer, changed);
    }
}
