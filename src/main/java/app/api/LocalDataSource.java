package app.api;

/**
 * Local side of CineRepository; it has no calls of its own yet.
 */
public interface LocalDataSource {
}
