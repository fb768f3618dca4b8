/*
 * Plain mutable holder for a queue name with an integer id, start and end minute values and a
 * member count, read and written only through matching getters and setters.
 */
package dao;

/**
 * RightNowQueueName
 */
public class RightNowQueueName {
    private int id;
    /**
     * Stays null until set.
     */
    private String rightnow_queue_name;
    /**
     * Setters accept any int, so nothing here keeps start_minutes at or below end_minutes or
     * non-negative.
     */
    private int start_minutes;
    private int end_minutes;
    /**
     * Like the other int fields, reads 0 until its setter runs.
     */
    private int members_count;

    /**
     * Getter and setter methods
     */

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRightnow_queue_name() {
        return rightnow_queue_name;
    }

    public void setRightnow_queue_name(String rightnow_queue_name) {
        this.rightnow_queue_name = rightnow_queue_name;
    }

    public int getStart_minutes() {
        return start_minutes;
    }

    public void setStart_minutes(int start_minutes) {
        this.start_minutes = start_minutes;
    }

    public int getEnd_minutes() {
        return end_minutes;
    }


    public void setEnd_minutes(int end_minutes) {
        this.end_minutes = end_minutes;
    }

    public int getMembers_count() {
        return members_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

}
