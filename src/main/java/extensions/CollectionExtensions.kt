package extensions

/**
 * Adds [item] when the list does not hold it and removes it when it does, so a second call undoes
 * the first.
 */
fun <T> MutableList<T>.toggle(item: T) {
    if (!remove(item)) {
        add(item)
    }
}
