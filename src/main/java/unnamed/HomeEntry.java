/*
 * Holds a banner as Gson reads it, with snake_case keys mapped by SerializedName. contentId,
 * categoryId and link are all strings, and each is null when the answer leaves its key out, so a
 * reader checks which one is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home banner: it leads to a content, a category or a web link.
 */
public class HomeEntry implements Serializable {

    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("category_id")
    private String categoryId;
    private String link;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getLink() {
        return link;
    }
}
