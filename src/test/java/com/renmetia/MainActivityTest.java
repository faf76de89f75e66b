/*
 * Robolectric test of MainActivity's adapter and navigation. It reads row text through Start.text,
 * which joins a row's visible TextViews with two spaces. It then checks the extras sent on an area
 * click and the menu's route to AppListActivity.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensAnAreasShortcutsAndTheRecommendedApps() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ExpandableListAdapter adapter = activity.getExpandableListAdapter();
		assertEquals(11, adapter.getGroupCount());
		assertEquals("Playback and Navigation", Start.text(adapter.getGroupView(0, false, null, null)));
		// Group 0 is expected to hold nine areas, all taken from entries whose column 3 equals
		// that group's id.
		assertEquals(9, adapter.getChildrenCount(0));
		assertEquals("Start or stop playback  Space bar", Start.text(adapter.getChildView(0, 0, false, null, null)));

		ExpandableListView lv = activity.getExpandableListView();
		// Expanding group 0 makes flat position 0 its header and position 1 its first child. The
		// click below therefore selects child 0, the "Start or stop playback" area.
		lv.expandGroup(0);
		View area = lv.getAdapter().getView(1, null, lv);
		lv.performItemClick(area, 1, lv.getAdapter().getItemId(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShortCutListActivity.class.getName(), started.getComponent().getClassName());
		// That first child carries area id "2" and group id "1", read by position from
		// MainActivity's parallel lists.
		assertEquals("2", started.getStringExtra(CommonLib.TAG_SOFTWAREAREA_ID));
		assertEquals("1", started.getStringExtra(CommonLib.TAG_SOFTWARES_ID));

		// A RoboMenu lets the test call the menu callbacks directly, without an options menu being
		// opened.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Recommended Apps", menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		assertEquals(AppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Children of groups 2 and 3 are checked to show their own name and key. This shows the
	 * column-3 match gives each group its own areas.
	 */
	@Test
	public void showsEachAreasOwnKey() {
		ExpandableListAdapter adapter = Robolectric.buildActivity(MainActivity.class).setup().get().getExpandableListAdapter();
		assertEquals("Select the next lower category or instrument  Down arrow (when the Track Info pane is open and a category or instrument is selected)",
				Start.text(adapter.getChildView(2, 2, false, null, null)));
		assertEquals("Copy  Command-C", Start.text(adapter.getChildView(3, 3, false, null, null)));
	}
}
