/*
 * Holds the detail answer as Gson reads it: the requested content plus two lists of further
 * contents. Putting an answer in a bundle also needs every nested ContentItem to be Serializable,
 * which it is.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the detail request: the content, related contents and the live channels.
 */
public class VideoInfo implements Serializable {

    private int code;
    private String message;
    private ContentItem content;
    private List<ContentItem> related;
    private List<ContentItem> channels;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentItem getContent() {
        return content;
    }

    public List<ContentItem> getRelated() {
        return related;
    }

    public List<ContentItem> getChannels() {
        return channels;
    }
}
