/*
 * Immutable pair of an integer value and how many times it was counted, compared by both fields.
 */
package barcode.decode;

public class ValueCount {

  private final int value;
  private final int count;

  public ValueCount(int value, int count) {
    this.value = value;
    this.count = count;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ValueCount)) {
      return false;
    }
    ValueCount that = (ValueCount) o;
    return this.value == that.value && this.count == that.count;
  }

  public final int getCount() {
    return count;
  }

  public final int getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // Equal pairs share a hash; value 3 with count 3 hashes to 0.
    return value ^ count;
  }

  @Override
  public final String toString() {
    return value + "(" + count + ')';
  }

}
