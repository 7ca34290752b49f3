/*
 * Declares accessors for the profile and rule DAOs; AppDatabase_Impl supplies each, creating one
 * instance per database.
 */
package com.brivotra.autoprofiles.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database: tables profiles and rules. Room builds AppDatabase_Impl for it.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProfileDao profileDao();

    public abstract RuleDao ruleDao();
}
