/*
 * Holds a category as Gson fills it from the server: an id, a name and a list of contents. The
 * one-argument constructor makes an entry with only a name, so its id stays 0 and its contents
 * stay null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A category with some of its contents. The drawer also uses it for plain named rows.
 */
public class CategoryItem implements Serializable {

    private int id;
    private String name;
    private List<ContentItem> contents;

    public CategoryItem() {
    }

    public CategoryItem(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ContentItem> getContents() {
        return contents;
    }
}
