/*
 * Pairs a line of text with the LineType that decides how it is styled.
 */
package carditem;

public class DropdownLine {
	private String text;
	private LineType style;

	public DropdownLine(String text, LineType style) {
		this.text = text;
		this.style = style;
	}

	public LineType getType() {
		return style;
	}

	public String getText() {
		return text;
	}
}
