/*
 * Defines the Room database over the single UnitModel table and hands out one shared instance,
 * named unit_database, built lazily on the first request.
 */
package com.solvevex.landunitconverter.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.UnitStore;

import com.solvevex.landunitconverter.db.table.UnitModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The schema is version 1 and no schema file is exported; changing UnitModel's columns needs a
 * version bump and a migration.
 */
@Database(entities = {UnitModel.class}, version = 1, exportSchema = false)
public abstract class UnitDatabase extends RoomDatabase {

    /**
     * Runs database writes off the main thread.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Companion companion = new Companion();
    private static volatile UnitDatabase instance;

    public abstract UnitStore unitDao();

    public static final class Companion {
        /**
         * synchronized makes concurrent first calls build only one instance, and the application
         * context keeps the singleton from holding an activity.
         */
        public synchronized UnitDatabase getInstance(final Context context) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), UnitDatabase.class, "unit_database").build();
            }
            return instance;
        }
    }
}
