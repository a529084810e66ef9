package app.ui;

/**
 * Pairs a value with an int position.
 */
public class IndexedValue<T> {

	public final int position;
	public final T value;

	public IndexedValue(int position, T value) {
		super();
		this.position = position;
		this.value = value;
	}

}
