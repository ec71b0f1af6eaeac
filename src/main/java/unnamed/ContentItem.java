/*
 * Holds one content as Gson reads it. The SerializedName annotations map the server's snake_case
 * keys to these fields, and Serializable lets an item travel in an intent or a bundle.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One content: type 0 is a live channel, 1 a video on demand, 5 an image-only tile.
 */
public class ContentItem implements Serializable {

    /**
     * A string on the wire, for example "201", whereas CategoryItem's id is an int.
     */
    private String id;
    private String title;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Stays 0 when the key is absent, which reads the same as a live channel.
     */
    private int type;
    private String description;
    @SerializedName("category_id")
    private String categoryId;
    private String url;
    private String thumbnail;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("audio_flag")
    private String audioFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getAudioFlag() {
        return audioFlag;
    }
}
