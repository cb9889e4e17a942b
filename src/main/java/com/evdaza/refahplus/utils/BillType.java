/*
 * Lists bill categories with fixed integer codes read through getNumber; getEntries returns a list
 * built once from values().
 */
package com.evdaza.refahplus.utils;

import kotlin.enums.EnumEntries;

public enum BillType {
    Water(0),
    Electricity(1),
    Gas(2),
    Mobile(3),
    Telephone(4),
    Tamin(5),
    BimeIran(6),
    /**
     * General alone is -1, outside the 0 to 6 run of the others.
     */
    General(-1);

    private final int number;
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    BillType(int number) {
        this.number = number;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getNumber() {
        return this.number;
    }
}
