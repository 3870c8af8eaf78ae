/*
 * Both fields are final, so an item never changes once built. toString returns the name, which is
 * the text ArrayAdapter shows for each row.
 */
package com.nortevan.mobile.model;

/**
 * One entry of a drop-down: the id sent to the server and the name shown.
 */
public class SpinnerItem {
    private final String id;
    private final String name;

    public SpinnerItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
