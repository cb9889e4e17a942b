/*
 * Maps the integer codes 0 to 7 to binding property names in a SparseArray filled once when the
 * class loads; a code outside 0–7 has no entry, so get returns null.
 */
package app.di2;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray<String>keysByCode=new SparseArray(8);
    static{
        keysByCode.put(0,"_all");
        keysByCode.put(1,"codeLayoutVisibility");
        keysByCode.put(2,"model");
        keysByCode.put(3,"selectedCard");
        keysByCode.put(4,"timerFinished");
        keysByCode.put(5,"timerText");
        keysByCode.put(6,"transaction");
        keysByCode.put(7,"type");
    }
}
