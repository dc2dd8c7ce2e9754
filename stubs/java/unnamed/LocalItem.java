// Stand-in for Compose's text Locale (the first entry of the current locale list).
package unnamed;

import java.util.Locale;

public final class LocalItem {
    public final Locale locale;

    public LocalItem(Locale locale) {
        this.locale = locale;
    }
}
