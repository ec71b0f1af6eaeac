/*
 * Holds one programme as Gson reads it. time and content are plain strings, kept as the server
 * sends them.
 */
package unnamed;

/**
 * One programme of a schedule: its start time and what is shown.
 */
public class ScheduleItem {

    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
