/*
 * Small list helpers for multiple-choice answers. toggle adds or removes one item in place, and
 * applySelection applies it to an answer list passed as a read-only List.
 */
package extensions

/**
 * Adds [item] when the list does not hold it and removes it when it does, so a second call undoes
 * the first.
 */
fun <T> MutableList<T>.toggle(item: T) {
    // remove returns whether the item was found and removes only its first occurrence. Starting
    // from [a, b], toggle(b) gives [a], and toggle(b) again gives [a, b].
    if (!remove(item)) {
        add(item)
    }
}

/**
 * Selects or deselects the option [value] in a check-box answer's [selection] (the answer list,
 * built as an ArrayList): a second tap on the same option undoes the first.
 */
fun applySelection(selection: List<String>, value: String) = (selection as MutableList<String>).toggle(value)
