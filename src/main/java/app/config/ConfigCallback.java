package app.config;

/** Makes the request of the page after the given last item (null for the first page). */
public interface ConfigCallback extends j9.k_2 {
}
