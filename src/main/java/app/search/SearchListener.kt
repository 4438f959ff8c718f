package app.search

/** Search view events. The text callbacks are also reached under their older names. */
interface SearchListener {
    fun onSearchOpened()

    fun onSearchClosed()

    fun onQueryTextChange(text: String) = onQueryTextChanged(text)

    fun onQueryTextChanged(text: String) {}

    fun onQueryTextSubmit(query: String) = onSearchSubmitted(query)

    fun onSearchSubmitted(query: String) {}
}
