package app.base;

/**
 * Marks the data sources a list use case can page from.
 */
public interface BaseRepository {
}
