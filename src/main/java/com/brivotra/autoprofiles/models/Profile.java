/*
 * Holds one profiles row: name and default flag are fixed at construction, while id starts at 0
 * and is filled in afterwards with setId.
 */
package com.brivotra.autoprofiles.models;

/**
 * A row of table profiles.
 */
public class Profile {

    private long id;
    private final String name;
    private final boolean isDefault;

    public Profile(String name, boolean isDefault) {
        this.name = name;
        this.isDefault = isDefault;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
