// Stands in for androidx.activity.result.ActivityResultRegistry's saved state: registered keys and request codes,
// launched keys and results not yet delivered.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle pendingResults = new Bundle();
    private int nextRequestCode = 0x10000;

    /** The request code of key, registering it on first use. */
    public int register(String key) {
        Integer code = (Integer) keyToRequestCode.get(key);
        if (code == null) {
            code = nextRequestCode++;
            keyToRequestCode.put(key, code);
        }
        return code;
    }
}
