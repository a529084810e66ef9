package barcode.decode;

import b8.r_2;

public final class SymbolCandidate {

  private final int code;
  private final int[] widths;
  private final r_2[] points;

  /**
   * The widths array is stored as given, so later changes by the caller show through getWidths.
   */
  public SymbolCandidate(int code, int[] widths, int start, int end, int row) {
    this.code = code;
    this.widths = widths;
    points = new r_2[] { new r_2(start, (float) row), new r_2(end, (float) row) };
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SymbolCandidate)) {
      return false;
    }
    SymbolCandidate o = (SymbolCandidate) other;
    return code == o.code;
  }

  public r_2[] getPoints() {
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
