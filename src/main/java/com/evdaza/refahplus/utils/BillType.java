package com.evdaza.refahplus.utils;

import app.enums.IndexedCollection;

public enum BillType {
    Water(0),
    Electricity(1),
    Gas(2),
    Mobile(3),
    Telephone(4),
    Tamin(5),
    BimeIran(6),
    General(-1);

    private final int number;
    private static final IndexedCollection entries = com.bumptech.glide.c.l(values());

    BillType(int number) {
        this.number = number;
    }

    public static IndexedCollection getEntries() {
        return entries;
    }

    public final int getNumber() {
        return this.number;
    }
}
