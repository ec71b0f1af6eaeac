/*
 * Mirrors the schedules answer as nested classes: code at the top, then data holding items, then
 * each item holding a date and its programmes. Gson fills every level and leaves a missing level
 * null, so a reader checks data and items before use.
 */
package unnamed;

import java.util.List;

/**
 * Answer of the schedules request: one entry per date, each with its programmes.
 */
public class ScheduleResponse {

    /**
     * Stays 0 when the answer has no code key.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Entry> items;

        public List<Entry> getItems() {
            return items;
        }
    }

    public static class Entry {

        private String date;
        private List<ScheduleItem> schedules;

        public String getDate() {
            return date;
        }

        public List<ScheduleItem> getSchedules() {
            return schedules;
        }
    }
}
