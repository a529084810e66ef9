/*
 * Holds a decoded code, its widths and its span on a row as two result points at start and end.
 */
package barcode.decode;

import com.google.zxing.ResultPoint;

public final class SymbolCandidate {

  private final int code;
  private final int[] widths;
  private final ResultPoint[] points;

  public SymbolCandidate(int code, int[] widths, int start, int end, int row) {
    this.code = code;
    this.widths = widths;
    points = new ResultPoint[] { new ResultPoint(start, (float) row), new ResultPoint(end, (float) row) };
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SymbolCandidate)) {
      return false;
    }
    SymbolCandidate o = (SymbolCandidate) other;
    // Equality and hash use only code, so candidates with different widths or positions count as
    // equal.
    return code == o.code;
  }

  public ResultPoint[] getPoints() {
    return points;
  }

  public int[] getWidths() {
    return widths;
  }

  public int getCode() {
    return code;
  }

  @Override
  public int hashCode() {
    return code;
  }

}
