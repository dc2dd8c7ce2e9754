// Stand-in for Compose's boxed autofill toggle value.
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleValue {
    public final AutofillValue value;

    public ToggleValue(AutofillValue value) {
        this.value = value;
    }
}
