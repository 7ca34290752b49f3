/*
 * Holds one rules row: name, profileId and enabled are fixed, while id stays 0 until setId.
 * RuleDao_Impl's insert lets SQLite assign the id when it is 0 and stores any other id as given.
 */
package com.brivotra.autoprofiles.models;

/**
 * A row of table rules: switches to the profile with id profileId.
 */
public class Rule {

    private long id;
    private final String name;
    private final long profileId;
    private final boolean enabled;

    public Rule(String name, long profileId, boolean enabled) {
        this.name = name;
        this.profileId = profileId;
        this.enabled = enabled;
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

    public long getProfileId() {
        return profileId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
