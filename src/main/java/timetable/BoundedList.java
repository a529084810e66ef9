/*
 * ArrayList that keeps at most maxSize elements by dropping the oldest ones from the front after
 * each add(K); size and remove(int) simply pass through to ArrayList.
 */
package timetable;

import java.util.ArrayList;

public final class BoundedList<K> extends ArrayList<K> {
   private final int maxSize;

   public BoundedList(int maxSize) {
      this.maxSize = maxSize;
   }

   @Override
   public boolean add(K event) {
      boolean added = super.add(event);
      // drop the oldest entries once the limit is exceeded
      if (this.size() > this.maxSize) {
         // Example: with maxSize 3 and four elements after the add, removeRange(0, 1) drops index
         // 0, leaving the newest three.
         this.removeRange(0, this.size() - this.maxSize);
      }

      return added;
   }

   public int baseSize() {
      return super.size();
   }

   public Object baseRemoveAt(int index) {
      return super.remove(index);
   }

   @Override
   public final K remove(int index) {
      return (K) this.baseRemoveAt(index);
   }

   @Override
   public final int size() {
      return this.baseSize();
   }
}
