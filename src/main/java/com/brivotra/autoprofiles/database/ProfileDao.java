package com.brivotra.autoprofiles.database;

import com.brivotra.autoprofiles.models.Profile;

import java.util.List;

/**
 * Data Access Object for Profile entity.
 */
public interface ProfileDao {

    long insert(Profile profile);

    List<Profile> getAllProfiles();

    /**
     * Returns null when no row matches.
     */
    Profile getProfileById(long id);
}
