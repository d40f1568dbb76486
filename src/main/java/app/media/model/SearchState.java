/*
 * Mutable search state: query, sort order, position and total count.
 */
package app.media.model;

public final class SearchState {
    public String query = "";
    public String sortOrder = "";
    public int position;
    public int total;
}
