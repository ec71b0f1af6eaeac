/*
 * Holds the lists Gson reads from the home and categories answers. Either list stays null when the
 * answer has no such key.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the home and categories requests: banners (home only) and categories with their
 * contents.
 */
public class CategoryProvider implements Serializable {

    private List<HomeEntry> banners;
    private List<CategoryItem> categories;

    public List<HomeEntry> getBanners() {
        return banners;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }
}
