/*
 * Each wait round sleeps briefly so background threads can work, then runs 50 ms of the main
 * looper, and neither wait has a time limit. Home is built from the very intent the launcher
 * activity started, so whatever that intent carries reaches Home. Only the rows laid out as child
 * views are printed.
 */
package com.solvevex.landunitconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.landunitconverter.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric, follows
 * the activity it opens to Home and prints what Home shows. A tall screen shows every row. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name from the intent's component, so a different
        // launcher activity needs no edit here.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            idle();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView rows = home.binding.homeRecyclerView;
        // Both checks matter: the adapter may hold items before layout has added any row views.
        while (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0) {
            idle();
        }
        System.out.println("Selected unit: " + home.binding.homeTxtSelectedUnit.getText()
                + " " + home.binding.homeTxtSelectedUnitSubName.getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println(text(row, R.id.rv_txt_name) + " " + text(row, R.id.rv_txt_subName)
                    + ": " + text(row, R.id.rv_txt_value));
        }
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    /**
     * The sleep gives background threads time; idleFor then runs the main-looper work due within
     * 50 ms.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
