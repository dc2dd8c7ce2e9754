/*
 * Produces a saved-state Bundle from whatever data holds, with kind choosing how. Kind 0 snapshots
 * an activity's result registry. Kind 1 turns a registry's saved value lists into parcelable
 * lists. Any other kind flattens a LayoutCache's value holders and nested providers into one
 * bundle. Callers set data to the object that matches kind before saveState is called, because the
 * casts depend on it.
 */
package unnamed;

import android.os.Bundle;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements BundleProvider {
    public final int kind;
    /**
     * Its runtime type must match kind: ComposeMainActivity for 0, SaveableValueRegistry for 1,
     * and LayoutCache otherwise.
     */
    public Object data;

    public BundleSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0: {
                ComposeMainActivity composeMainActivity = (ComposeMainActivity) this.data;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = composeMainActivity.resultRegistry;
                resultRegistry.getClass();
                LinkedHashMap linkedHashMap = resultRegistry.keyToRequestCode;
                // Request codes and keys are stored as two lists read from the same LinkedHashMap.
                // Its values() and keySet() iterate in the same insertion order, so position i in
                // one list pairs with position i in the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(resultRegistry.launchedKeys));
                // Copying into new lists and a new Bundle keeps the saved state apart from the
                // registry's live collections.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            }
            case 1: {
                Map savedValues = ((SaveableValueRegistry) this.data).saveValues();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) savedValues.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    // putParcelableArrayList takes an ArrayList, so other List types are copied
                    // and lists that already are ArrayLists are passed as they are.
                    bundle2.putParcelableArrayList(key, values instanceof ArrayList ? (ArrayList) values : new ArrayList(values));
                }
                return bundle2;
            }
            default: {
                LayoutCache layoutCache = (LayoutCache) this.data;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) layoutCache.fourth;
                linkedHashMap2.getClass();
                int size = linkedHashMap2.size();
                Map emptyMap = EmptyMaps.EMPTY;
                Map map;
                // The map is snapshotted before iterating: the shared empty map for 0 entries, a
                // singletonMap for 1, and a LinkedHashMap copy otherwise. The loop therefore runs
                // over a fixed set of entries while putValue is called on the same cache.
                if (size != 0) {
                    if (size != 1) {
                        map = new LinkedHashMap(linkedHashMap2);
                    } else {
                        Map.Entry onlyEntry = (Map.Entry) linkedHashMap2.entrySet().iterator().next();
                        map = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
                        map.getClass();
                    }
                } else {
                    map = emptyMap;
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry2.getKey();
                    // Each holder contributes its current value under its key; the next loop does
                    // the same with the state saved by each nested provider.
                    layoutCache.putValue(((ValueHolder) entry2.getValue()).getValue(), key);
                }
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) layoutCache.second;
                linkedHashMap3.getClass();
                int size2 = linkedHashMap3.size();
                Map map2 = emptyMap;
                if (size2 != 0) {
                    if (size2 != 1) {
                        map2 = new LinkedHashMap(linkedHashMap3);
                    } else {
                        Map.Entry onlyEntry2 = (Map.Entry) linkedHashMap3.entrySet().iterator().next();
                        map2 = Collections.singletonMap(onlyEntry2.getKey(), onlyEntry2.getValue());
                        map2.getClass();
                    }
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                    String key = (String) entry3.getKey();
                    layoutCache.putValue(((BundleProvider) entry3.getValue()).saveState(), key);
                }
                // The first map is read only after both loops have called putValue. Each entry
                // becomes a LanguageOption pair for UiUtils.toBundle, and an empty map yields an
                // empty array.
                LinkedHashMap linkedHashMap4 = (LinkedHashMap) layoutCache.first;
                LanguageOption[] languageOptionArr;
                if (linkedHashMap4.isEmpty()) {
                    languageOptionArr = new LanguageOption[0];
                } else {
                    ArrayList options = new ArrayList(linkedHashMap4.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap4.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        options.add(new LanguageOption(key, value));
                    }
                    languageOptionArr = (LanguageOption[]) options.toArray(new LanguageOption[0]);
                }
                return UiUtils.toBundle(Arrays.copyOf(languageOptionArr, languageOptionArr.length));
            }
        }
    }
}
