package carditem;

import java.util.List;

/**
 * Keeps the list by reference, so getLines returns that same list and any changes to it are
 * shared.
 */
public class DropdownGroup {
	private List<DropdownLine> items;

	public DropdownGroup(List<DropdownLine> items) {
		this.items = items;
	}

	public List<DropdownLine> getLines() {
		return items;
	}
}
