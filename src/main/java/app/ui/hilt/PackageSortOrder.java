/*
 * Five package sort choices, each with a fixed number one above its ordinal: MOST_ECONOMICAL is 1
 * and SMALLEST_VOLUMINOUS is 5.
 */
package app.ui.hilt;

import kotlin.enums.EnumEntries;

public enum PackageSortOrder {
   MOST_ECONOMICAL(1),
   CHEAPEST(2),
   MOST_EXPENSIVE(3),
   MOST_VOLUMINOUS(4),
   SMALLEST_VOLUMINOUS(5);

   private static final EnumEntries<PackageSortOrder> $ENTRIES = com.bumptech.glide.c.l(values());
   private int number;

   PackageSortOrder(int number) {
      this.number = number;
   }

   public final int getNumber() {
      return this.number;
   }
}
