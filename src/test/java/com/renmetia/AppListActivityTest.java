/*
 * Robolectric test that starts AppListActivity. It checks the title and row count, and checks that
 * tapping a row starts a view intent for that row's store link.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {

	AppListActivity activity;

	@Before
	public void start() {
		// Runs AsyncTask background work on the calling thread, so the list is filled during
		// setup. idle then runs the work posted back to the main looper before any assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsTheRecommendedApps() {
		assertEquals("Recommended Apps", activity.getTitle().toString());
		assertEquals(15, activity.getListAdapter().getCount());
	}

	@Test
	public void tapOpensTheRowsStoreLink() {
		ListView lv = activity.getListView();
		View row = lv.getAdapter().getView(1, null, lv);
		// Position 1 is the second row, and its expected link is checked below.
		lv.performItemClick(row, 1, 1);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=knk.music.GarageBand.tutorials",
				started.getDataString());
	}
}
