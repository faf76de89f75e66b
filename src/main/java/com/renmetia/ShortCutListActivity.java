/*
 * Shows one group of shortcuts, chosen by the SOFTWAREAREA_ID intent extra, with a live search box
 * and a banner ad. The first start and each search keystroke run a LoadShortcuts task. On a
 * background thread it builds a JSON tree from CommonLib's tables and picks the group whose id
 * matches the extra. It keeps the children whose display name contains the search text, ignoring
 * case, and fills the list that was current when the task was created. onPostExecute binds that
 * list through a SimpleAdapter and uses the group's name as the title.
 */
package com.renmetia;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ShareActionProvider;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;

import happypt.knk.garagebandlite.shortcuts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortCutListActivity extends ListActivity {
	
	private static final String URL_ALBUMS = "http://api.sample.example/songs/album_tracks.php";
	
	AlertDialogManager alert = new AlertDialogManager();
	
    /**
     * software_id and software_area_id are set from the intent extras in onCreate.
     * software_area_name is written by the task and read for the title.
     */
    String software_id,software_area_id,software_area_name;
	JSONParser jsonParser = new JSONParser();
	JSONArray shortcuts = null;
	ArrayList<HashMap<String, String>> shortcutsList;
	/**
	 * Starts empty, so on the first load every child matches, since any string contains "".
	 */
	String strSearch="";
		
    private ShareActionProvider mShareActionProvider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_cut_list);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);		
		
		Intent i = getIntent();
		// The extras are read by literal key. SOFTWAREAREA_ID must be present, because
		// doInBackground calls equals on it. A null value throws NullPointerException there, which
		// the JSONException catches do not handle.
		software_id = i.getStringExtra("SOFTWARES_ID");
		software_area_id = i.getStringExtra("SOFTWAREAREA_ID");

		// Must exist before the first task is created, because the task copies this reference when
		// it is constructed.
		shortcutsList = new ArrayList<HashMap<String, String>>();

		new LoadShortcuts().execute();
		
		//Search Text Event Listener
		
		EditText inputSearch = findViewById(R.id.search);

		// Each change replaces strSearch and starts a new load. Earlier tasks are not cancelled
		// and each one still sets its own adapter when it finishes, so whichever finishes last
		// decides what is shown.
		inputSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// When user changed the Text
				strSearch=cs.toString();
				// A new list, because doInBackground only appends and the shown adapter keeps the
				// old one. Each keystroke starts a new task with its own progress dialog.
				shortcutsList = new ArrayList<HashMap<String, String>>();
				new LoadShortcuts().execute();
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
	}
	
	/**
	 * Builds and filters the list off the UI thread. Its shortcutsList field shadows the
	 * activity's field, so doInBackground and onPostExecute both work on the captured list.
	 */
	class LoadShortcuts extends AsyncTask<String, String, String> {

		// Each task fills and shows the list that was current when it started, and dismisses
		// its own dialog.
		ArrayList<HashMap<String, String>> shortcutsList = ShortCutListActivity.this.shortcutsList;
		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ShortCutListActivity.this);
			pDialog.setMessage("Loading...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... args) {
			CommonLib clsLib1=new CommonLib();
			// getSoftwareAreasList returns CommonLib's shortcut table and getShortcutsList its
			// one-row table. Here the first serves as the groups and the second as their children,
			// and both have rows of {id, name, key, parent}.
			String arrParent[][]=clsLib1.getSoftwareAreasList();
			String arrChild[][]=clsLib1.getShortcutsList();

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("SOFTWARES_ID", software_id));
			
			JSONArray jsonArrAll=new JSONArray();
			JSONObject jsonObj=new JSONObject();
			try {
				
				int ip=0,i=0;
				// Builds one object per group holding SOFTWAREAREA_ID, SOFTWAREAREA_NAME and an
				// objChild array. The array is filled by scanning every child row for a parent
				// column that matches the group id.
				for (ip = 0; ip < arrParent.length; ip++) {

					String parentId=arrParent[ip][0];
					JSONArray objChildArr=new JSONArray();
					for (i = 0; i < arrChild.length; i++) {
						if(arrChild[i][3].toString()==parentId){
							JSONObject objChild = new JSONObject();
							objChild.put("SHORTCUTS_ID", arrChild[i][0]);
							// A non-empty key is appended to the name, so "Toggle Full Screen
							// Mode" with "F11" becomes "Toggle Full Screen Mode -> F11". The
							// search later runs on this combined text, so typing "f11" also finds
							// the row.
							if(arrChild[i][2].toString()!="")
								objChild.put("SHORTCUTS_NAME", arrChild[i][1].toString() + " -> " +arrChild[i][2].toString());
							else
								objChild.put("SHORTCUTS_NAME", arrChild[i][1].toString());
							objChild.put("SHORTCUTS_DESC", arrChild[i][2].toString());
							objChildArr.put(objChild);
						}
					}
					JSONObject objParent = new JSONObject();
					objParent.put("SOFTWAREAREA_ID", parentId);
					objParent.put("SOFTWAREAREA_NAME", arrParent[ip][1]);
					objParent.put("objChild",objChildArr);
					
					jsonArrAll.put(objParent);
				}

				// Searches the groups in order for the requested id. break keeps the first match,
				// and if none matches, jsonObj stays the empty object it started as.
				for (i = 0; i < jsonArrAll.length(); i++) {
					JSONObject c = jsonArrAll.getJSONObject(i);
					// Storing each json item in variable
					String area_id_json = c.getString(CommonLib.TAG_SOFTWAREAREA_ID);
					if (software_area_id.equals(area_id_json)){
						jsonObj = jsonArrAll.getJSONObject(i);
						break;
					}
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
			// jsonObj starts as an empty object and is never null. When no area matches, getString
			// throws JSONException, which is caught. The list stays empty, and software_area_name
			// stays null for the title.
			if (jsonObj != null) {
				try {

					// area_id is copied into every row map, so each row carries its group id.
					String area_id = jsonObj.getString(CommonLib.TAG_SOFTWAREAREA_ID);
					shortcuts = jsonObj.getJSONArray("objChild");
					software_area_name = jsonObj.getString(CommonLib.TAG_SOFTWAREAREA_NAME);
					if (shortcuts != null) {
						for (int i = 0; i < shortcuts.length(); i++) {
							JSONObject c = shortcuts.getJSONObject(i);
							
							// Storing each json item in variable
							String shortcut_id = c.getString(CommonLib.TAG_SHORTCUTS_ID);
							// The number comes from the child's position before the search filter,
							// so a filtered list keeps the original numbers. For example, if only
							// the third child matches, it is shown as "3.".
							String shortcut_no = String.valueOf(i+1);
							String name = c.getString(CommonLib.TAG_SHORTCUTS_NAME);
							String shortcut_key = c.getString(CommonLib.TAG_SHORTCUTS_DESC);
							
							// only keep shortcuts matching the search text
							if(name.toLowerCase().contains(strSearch.toLowerCase()))
							{
								HashMap<String, String> map = new HashMap<String, String>();
								
								// adding each child node to HashMap key => value
								map.put(CommonLib.TAG_SOFTWAREAREA_ID , area_id);
								map.put(CommonLib.TAG_SHORTCUTS_ID, shortcut_id);
								map.put(CommonLib.TAG_SHORTCUTS_NO, shortcut_no + ".");
								map.put(CommonLib.TAG_SHORTCUTS_NAME, name);
								map.put(CommonLib.TAG_SHORTCUTS_DESC, shortcut_key);

								// adding HashList to ArrayList
								shortcutsList.add(map);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			runOnUiThread(new Runnable() {
				public void run() {
					// The from keys and the to view ids pair by position: group id, shortcut id,
					// number, name and key go to album_id, song_id, track_no, album_name and
					// shortcut_key.
					ListAdapter adapter = new SimpleAdapter(ShortCutListActivity.this, shortcutsList,
							R.layout.list_item_shortcuts, new String[] {
							CommonLib.TAG_SOFTWAREAREA_ID, CommonLib.TAG_SHORTCUTS_ID, CommonLib.TAG_SHORTCUTS_NO,
							CommonLib.TAG_SHORTCUTS_NAME, CommonLib.TAG_SHORTCUTS_DESC}, 
							new int[] { R.id.album_id,
							R.id.song_id, R.id.track_no, R.id.album_name, R.id.shortcut_key });
					setListAdapter(adapter);
					
					setTitle(software_area_name);
				}
			});
		}
	}


}
