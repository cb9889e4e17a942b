/*
 * Exposes StringSectorUtilsKt.sectorHash as a ToIntFunction for Java functional APIs.
 */
package com.evdaza.refahplus.utils;

import java.util.function.ToIntFunction;

public final class SectorHashFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object t) {
        return StringSectorUtilsKt.sectorHash(t);
    }
}
