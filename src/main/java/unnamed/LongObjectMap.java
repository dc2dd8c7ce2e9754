package unnamed;

/**
 * Keys in the first size slots are kept ascending. indexOf depends on this order.
 */
public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int count, long[] keyArray, Object[] valueArray) {
        this.size = count;
        this.keys = keyArray;
        this.values = valueArray;
    }

    // Returns a compacted copy (null values dropped) with the new entry placed before the first larger key.
    public final LongObjectMap withEntry(long j, Object obj) {
        Object[] objArr = this.values;
        int length = objArr.length;
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (objArr[i3] != null) {
                i2++;
            }
        }
        // The copy holds every non-null entry plus the new one. With keys [1,2,5], values
        // [a,null,c] and key 3 inserted, the result is [1,3,5].
        int i4 = i2 + 1;
        long[] jArr = new long[i4];
        Object[] objArr2 = new Object[i4];
        if (i4 > 1) {
            int i5 = 0;
            long[] jArr2;
            int i7;
            while (true) {
                jArr2 = this.keys;
                i7 = this.size;
                if (i >= i4 || i5 >= i7) {
                    break;
                }
                long j2 = jArr2[i5];
                Object obj2 = objArr[i5];
                // Only a strictly larger key stops the walk. An equal existing key stays, and the
                // new entry goes after it, so equal keys can coexist.
                if (j2 > j) {
                    jArr[i] = j;
                    objArr2[i] = obj;
                    i++;
                    break;
                }
                if (obj2 != null) {
                    jArr[i] = j2;
                    objArr2[i] = obj2;
                    i++;
                }
                i5++;
            }
            // No larger key was found, so the new entry goes last.
            if (i5 == i7) {
                jArr[i2] = j;
                objArr2[i2] = obj;
            } else {
                while (i < i4) {
                    long j3 = jArr2[i5];
                    Object obj3 = objArr[i5];
                    if (obj3 != null) {
                        jArr[i] = j3;
                        objArr2[i] = obj3;
                        i++;
                    }
                    i5++;
                }
            }
        } else {
            jArr[0] = j;
            objArr2[0] = obj;
        }
        return new LongObjectMap(i4, jArr, objArr2);
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOf(long j) {
        // The general path returns -(insertion point + 1). With keys [1,3,5], searching for 4
        // gives -3. An empty map gives -1.
        int i = this.size - 1;
        if (i != -1) {
            long[] jArr = this.keys;
            if (i == 0) {
                long j2 = jArr[0];
                return j2 == j ? 0 : j2 > j ? -1 : -2;
            }
            int i2 = 0;
            while (i2 <= i) {
                int i3 = (i2 + i) >>> 1;
                long j3 = Long.compare(jArr[i3], j);
                if (j3 < 0) {
                    i2 = i3 + 1;
                } else {
                    if (j3 <= 0) {
                        return i3;
                    }
                    i = i3 - 1;
                }
            }
            return -(i2 + 1);
        }
        return -1;
    }
}
