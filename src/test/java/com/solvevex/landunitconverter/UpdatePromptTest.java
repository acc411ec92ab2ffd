/*
 * Checks Home's update prompt against Play Core's FakeAppUpdateManager, which the StoreFactory
 * shadow returns in place of the real manager. Each test builds Home without running its lifecycle
 * and makes a fresh fake from it. It sets whether an update is available and only then runs setup
 * through resume, so the check Home makes sees the chosen state. The dialog is read back through
 * ShadowDialog, where null means none was shown.
 */
package com.solvevex.landunitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * instrumentedPackages lets Robolectric apply the shadow to the library's factory class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdatePromptTest.StoreFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class UpdatePromptTest {

    /** The store: the library's own FakeAppUpdateManager, with no update unless a test sets one. */
    @Implements(AppUpdateManagerFactory.class)
    public static class StoreFactory {
        /**
         * Shared through a static field because create is static; setUp replaces it before each
         * Home is set up.
         */
        static FakeAppUpdateManager store;

        @Implementation
        public static AppUpdateManager create(Context context) {
            return store;
        }
    }

    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        TestSupportKt.freshDatabase();
        home = Robolectric.buildActivity(HomeActivity.class);
        // The fake needs a context, so Home is built first and its lifecycle runs later, in
        // resume.
        StoreFactory.store = new FakeAppUpdateManager(home.get());
    }

    private Dialog resume() {
        home.setup();
        TestSupportKt.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anUpdateIsOfferedAndUpdateOpensTheStorePage() {
        // Marks an update to version code 2 as available.
        StoreFactory.store.setUpdateAvailable(2);
        AlertDialog dialog = (AlertDialog) resume();
        assertTrue(dialog.isShowing());
        assertEquals(home.get().getString(R.string.app_update_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupportKt.idle();
        Intent store = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens a view intent whose data ends with the app's package id.
        assertTrue(store.getDataString().endsWith("id=com.solvevex.landunitconverter"));
    }

    @Test
    public void cancelClosesThePrompt() {
        StoreFactory.store.setUpdateAvailable(2);
        AlertDialog dialog = (AlertDialog) resume();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupportKt.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noPromptWithoutAnUpdateOrOnceThePauseCame() {
        assertNull(resume());
        StoreFactory.store.setUpdateAvailable(2);
        // The check made on this resume answers during the idle after the second pause, and no
        // prompt may show then.
        home.pause().resume().pause();
        TestSupportKt.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
