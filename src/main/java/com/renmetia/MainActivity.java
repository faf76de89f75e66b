/*
 * Builds a two-level list of software groups and their areas from CommonLib's tables, then opens
 * the chosen area's shortcut screen or the recommended-app screen. onCreate fills groups and areas
 * in step, so areas entry i holds the children of groups entry i. onChildClick relies on that
 * alignment to read both ids by position alone. The options menu holds one item, and selecting it
 * starts AppListActivity.
 */
package com.renmetia;

import android.app.ExpandableListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launcher: CommonLib's groups, each holding its areas. Tapping an area opens its shortcut list,
 * and the menu opens the recommended apps.
 */
public class MainActivity extends ExpandableListActivity {

	/**
	 * One map per group with its id and name, in the order getSoftwareList returns them; the index
	 * matches the child list at the same index in areas.
	 */
	List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
	List<List<Map<String, String>>> areas = new ArrayList<List<Map<String, String>>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CommonLib clsLib1=new CommonLib();
		for (String[] software : clsLib1.getSoftwareList()) {
			HashMap<String, String> group = new HashMap<String, String>();
			group.put(CommonLib.TAG_SOFTWARES_ID, software[0]);
			group.put(CommonLib.TAG_SOFTWARES_NAME, software[1]);
			groups.add(group);

			// An area belongs to the group whose id stands in its column 3.
			List<Map<String, String>> children = new ArrayList<Map<String, String>>();
			// The whole area table is scanned once per group. An area whose column 3 matches no
			// group id is never shown, and two groups sharing an id would both list its areas.
			for (String[] area : clsLib1.getSoftwareAreasList()) {
				if (area[3].equals(software[0])) {
					HashMap<String, String> child = new HashMap<String, String>();
					child.put(CommonLib.TAG_SOFTWAREAREA_ID, area[0]);
					child.put(CommonLib.TAG_SOFTWAREAREA_NAME, area[1]);
					child.put(CommonLib.TAG_SOFTWAREAREA_DESC, area[2]);
					children.add(child);
				}
			}
			// Added even when empty, so a group without areas still keeps areas aligned with
			// groups and shows no children.
			areas.add(children);
		}

		// Group rows put the group name in text1. Child rows put the area name in text1 and its
		// description in text2, which is why a child reads "name  description" in the tests.
		setListAdapter(new SimpleExpandableListAdapter(this,
				groups, android.R.layout.simple_expandable_list_item_1,
				new String[] { CommonLib.TAG_SOFTWARES_NAME }, new int[] { android.R.id.text1 },
				areas, android.R.layout.simple_list_item_2,
				new String[] { CommonLib.TAG_SOFTWAREAREA_NAME, CommonLib.TAG_SOFTWAREAREA_DESC },
				new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Intent i = new Intent(this, ShortCutListActivity.class);
		i.putExtra(CommonLib.TAG_SOFTWARES_ID, groups.get(groupPosition).get(CommonLib.TAG_SOFTWARES_ID));
		// The click positions index straight into the parallel lists, so any reordering of one
		// list must be matched in the other.
		i.putExtra(CommonLib.TAG_SOFTWAREAREA_ID, areas.get(groupPosition).get(childPosition).get(CommonLib.TAG_SOFTWAREAREA_ID));
		startActivity(i);
		// Returning true marks the click as handled.
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Recommended Apps");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is not checked, since the menu built above has only one.
		startActivity(new Intent(this, AppListActivity.class));
		return true;
	}
}
