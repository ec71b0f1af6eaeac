/*
 * Holds the search answer as Gson reads it. Each of code, message and items keeps its default (0
 * or null) when its key is missing.
 */
package unnamed;

import java.util.List;

/**
 * Answer of the search request. With no match, items is empty and message says so.
 */
public class SearchResponse {

    private int code;
    private String message;
    private List<ContentItem> items;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentItem> getItems() {
        return items;
    }
}
