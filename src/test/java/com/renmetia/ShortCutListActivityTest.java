/*
 * Robolectric tests for ShortCutListActivity, opened with only an area id extra. They check the
 * rows and title for an area, and that the search box narrows the list. They also check that two
 * overlapping searches end with one row and no dialog left showing.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import happypt.knk.garagebandlite.shortcuts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ShortCutListActivityTest {

	@Before
	public void runTasksInline() {
		// By default AsyncTask work runs inline. quickTypingLeavesNoDialogOrDuplicate replaces
		// this with a queue.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * The intent carries only the area id, with no group id extra.
	 */
	ShortCutListActivity open(String areaId) {
		Intent i = new Intent().putExtra(CommonLib.TAG_SOFTWAREAREA_ID, areaId);
		ShortCutListActivity activity = Robolectric.buildActivity(ShortCutListActivity.class, i).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Renders the row at position and reads the TextView with the given id inside it.
	 */
	String shownText(ListView lv, int position, int id) {
		View row = lv.getAdapter().getView(position, null, lv);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheAreasShortcuts() {
		ShortCutListActivity activity = open("2");
		ListView lv = activity.getListView();
		assertEquals(1, lv.getCount());
		// The first row shows its number "1." and the shortcut as "action -> key".
		assertEquals("1.", shownText(lv, 0, R.id.track_no));
		assertEquals("Toggle Full Screen Mode -> F11", shownText(lv, 0, R.id.album_name));
		// The expected title is the same text MainActivityTest shows for area "2".
		assertEquals("Start or stop playback", activity.getTitle().toString());

		// Area "3" is expected to list no shortcuts.
		assertEquals(0, open("3").getListView().getCount());
	}

	@Test
	public void searchNarrowsTheList() {
		ShortCutListActivity activity = open("2");
		EditText search = activity.findViewById(R.id.search);

		// Mixed case still matches "Toggle Full Screen Mode", so the search is expected to ignore
		// case.
		search.setText("full SCREEN");
		// Idling after each change lets the posted filtering work finish before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.getListView().getCount());

		search.setText("paste");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.getListView().getCount());
	}

	@Test
	public void quickTypingLeavesNoDialogOrDuplicate() {
		ShortCutListActivity activity = open("2");
		EditText search = activity.findViewById(R.id.search);
		List<Runnable> queued = new ArrayList<Runnable>();
		// Queuing the tasks makes both searches start before either runs; they are then run in
		// typing order.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);

		search.setText("f");
		search.setText("fu");
		queued.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		// A single row means the second search's result replaced the first rather than adding to
		// it.
		assertEquals(1, activity.getListView().getCount());
		// getShownDialogs returns every dialog shown during the test, and each must be dismissed
		// by now.
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertFalse(d.isShowing());
	}
}
