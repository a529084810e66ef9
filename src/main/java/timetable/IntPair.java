/*
 * Holds a pair of ints, readable only through the two getters.
 */
package timetable;

public final class IntPair {
   private int first;
   private final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }
}
