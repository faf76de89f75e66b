/*
 * Shows a fixed list of recommended apps, each with an icon, a name and a store link, below a
 * banner ad, and opens the link of a tapped row. onCreate starts a LoadApps task. On a background
 * thread it turns the hard-coded rows into JSON objects and then into string maps in appsList, and
 * onPostExecute binds those maps to the list through a SimpleAdapter. A row tap reads the link
 * back from the row's bound TextView and passes it to whatever activity handles ACTION_VIEW for
 * that URI.
 */
package com.renmetia;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;

import happypt.knk.garagebandlite.shortcuts.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListActivity extends ListActivity {

	/**
	 * These keys are used for the JSON objects, for the row maps and for the SimpleAdapter lookup,
	 * so a key's text must stay the same in all three places.
	 */
	private static final String TAG_ID = "id";
	private static final String TAG_NAME = "name";
	/**
	 * Holds the store link from column 3 of each row. The link is bound to the softwares_count
	 * TextView, where the click listener reads it back.
	 */
	private static final String TAG_URL = "software_count";
	private static final String TAG_IMAGE = "image";
	
	/**
	 * Created in onPreExecute and dismissed in onPostExecute. Because it is not cancelable, the
	 * screen is blocked until the task finishes.
	 */
	private ProgressDialog pDialog;
	
	AlertDialogManager alert = new AlertDialogManager();
	JSONParser jsonParser = new JSONParser();
	JSONArray software = null;
	/**
	 * Created in onCreate before the task starts, because doInBackground appends to it and
	 * onPostExecute hands it to the adapter.
	 */
	ArrayList<HashMap<String, String>> appsList;
	
	//icon ImageID Array
	private Integer[] imgid={R.drawable.r_garageband_shortcuts2,R.drawable.r_garageband_turtorials,
							R.drawable.r_audacity_shortcuts,R.drawable.r_audacity_tutorials,
							R.drawable.r_sonyvegaspro_shortcuts,R.drawable.r_sonyvegaspro_tutorials,
							R.drawable.r_kingoffice,R.drawable.r_kingofficemobile,R.drawable.r_office2013,
							R.drawable.r_openoffice,
							R.drawable.r_coreldraw_shortcuts2,
							R.drawable.r_heroesfrenzy,R.drawable.r_blastfrenzy,
							R.drawable.r_jellycrush,R.drawable.r_blossom
							};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_list);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);		
		
		setTitle("Recommended Apps");
		
		appsList = new ArrayList<HashMap<String, String>>();
		
		// The click listener below is registered at once, but rows only appear after onPostExecute
		// sets the adapter.
		new LoadApps().execute();
		
		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,int position, long arg3) {
				// The URL is taken from the row's visible TextView, not from appsList.
				// Changing the SimpleAdapter binding for TAG_URL breaks taps.
				String url = ((TextView)view.findViewById(R.id.softwares_count)).getText().toString();
				
				final Intent i = new Intent(Intent.ACTION_VIEW);
				// Uri.parse accepts any text, so an empty or malformed link still builds the
				// intent. startActivity throws ActivityNotFoundException when no activity can view
				// the URI.
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
	}

	/**
	 * Splits the list build across threads: the dialog is shown in onPreExecute, the data is built
	 * in doInBackground, and the adapter is set in onPostExecute.
	 */
	class LoadApps extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AppListActivity.this);
			pDialog.setMessage("Listing other similar applications ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... args) { 
			ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
			// Each row is {id, name, empty text, store link}. Only columns 0, 1 and 3 are read
			// below.
			String arrParent[][]=new String[][] {
					{"101","GarageBand Shortcuts","","https://play.google.com/store/apps/details?id=happypt.knk.garagebandlite.shortcuts"},
					{"102","GarageBand Tutorials","","https://play.google.com/store/apps/details?id=knk.music.GarageBand.tutorials"},
					{"111","Audacity Shortcuts","","https://play.google.com/store/apps/details?id=happypt.knk.AudacityLite.shortcuts"},
					{"112","Audacity Tutorials","","https://play.google.com/store/apps/details?id=knk.music.Audacity.Tutorials"},
					{"121","Sony Vegas Pro Shortcuts","","https://play.google.com/store/apps/details?id=knk.music.SonyVegasPror.shortcuts"},
					{"122","Sony Vegas ProTutorials","","https://play.google.com/store/apps/details?id=knk.music.SonyVegasPro.Tutorials"},
					{"201","Kingsoft Office Shortcuts","","https://play.google.com/store/apps/details?id=knk.music.KingSoftOfficer.shortcuts"},
					{"202","Kingsoft Office Tutorials","","https://play.google.com/store/apps/details?id=knk.office.KingSoftOfficeMobile.shortcuts"},
					{"211","MS Office 2013 Shortcuts","","https://play.google.com/store/apps/details?id=knk.MS.Office2013.shortcuts"},
					{"221","OpenOffice Shortcuts","","https://play.google.com/store/apps/details?id=knk.music.OpenOffice.shortcuts"},
					{"231","CorelDraw Shortcuts","","https://play.google.com/store/apps/details?id=happypt.knk.coreldrawlite.shortcuts"},
					{"301","Candy Heroes Frenzy","","https://play.google.com/store/apps/details?id=nvnk.candyheroesfrenzy"},
					{"302","Candy Blast Frenzy","","https://play.google.com/store/apps/details?id=com.quy.candy.kids"},
					{"303","Jelly Crush Candy","","https://play.google.com/store/apps/details?id=knk.music.AbletonLive.tutorials"},
					{"304","Blossom Candy Heroes","","https://play.google.com/store/apps/details?id=com.nvtd.blossomblast.candysaga"}
					};
			
			JSONArray jsonArr=new JSONArray();
			try {
				int ip=0;
				// Row ip takes its icon from imgid[ip], so the two arrays are paired by position
				// and must keep the same order. There are 15 rows and 15 icons. A row added
				// without an icon throws ArrayIndexOutOfBoundsException, which the JSONException
				// catch does not handle.
				for (ip = 0; ip < arrParent.length; ip++) {
					JSONObject objParent = new JSONObject();
					objParent.put(TAG_ID, arrParent[ip][0]);
					// The icon is stored as an Integer resource id. getString below turns it into
					// decimal text, and SimpleAdapter parses that text back to a resource id when
					// it binds the ImageView.
					objParent.put(TAG_IMAGE, imgid[ip]);
					objParent.put(TAG_NAME, arrParent[ip][1]);
					objParent.put(TAG_URL, arrParent[ip][3]);
					
					jsonArr.put(objParent);
				}
				
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
			try {
				// This second pass flattens each JSON object into a String-to-String map, which is
				// the form SimpleAdapter binds from.
				software=jsonArr;
				
				if (software != null) {
					for (int i = 0; i < software.length(); i++) {
						JSONObject c = software.getJSONObject(i);
						
						// Storing each json item in variable
						String id = c.getString(TAG_ID);
						String name = c.getString(TAG_NAME);
						String url = c.getString(TAG_URL);
						String imagesource= c.getString(TAG_IMAGE);
						
						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();
						
						// adding each child node to HashMap key => value
						map.put(TAG_ID, id);
						map.put(TAG_NAME, name);
						map.put(TAG_URL, url);
						map.put(TAG_IMAGE, imagesource);
						
						// adding HashList to ArrayList
						appsList.add(map);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(String file_url) {
			// Dismissed before the adapter is set. onPostExecute already runs on the UI thread.
			pDialog.dismiss();
			runOnUiThread(new Runnable() {
				public void run() {
					// The from and to arrays pair by position: id, icon, name and link go to
					// software_id, img, software_name and softwares_count.
					ListAdapter adapter = new SimpleAdapter(AppListActivity.this, appsList,
								R.layout.list_item_apps, 
								new String[] { TAG_ID, TAG_IMAGE, TAG_NAME, TAG_URL}, 
								new int[] { R.id.software_id, R.id.img, R.id.software_name, R.id.softwares_count });
					// updating listview
					setListAdapter(adapter);
				}
			});
		}
	}

}
