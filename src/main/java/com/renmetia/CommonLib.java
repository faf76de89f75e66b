/*
 * Holds shared key strings and built-in keyboard-shortcut data as string tables whose rows are
 * {id, text, key or empty, parent id}. arrSoftware lists section headings whose parent column is
 * "0". arrChild lists shortcuts whose parent column names a heading id from arrSoftware. Ids
 * across both tables form one sequence from 1 to 95 with no repeats. The getters hand out these
 * tables, and ShortCutListActivity builds its screen from getSoftwareAreasList and
 * getShortcutsList.
 */
package com.renmetia;

/**
 * The three tables are instance field initializers, so each new CommonLib builds its own copies of
 * them. The static constants are compile-time constants, which Java inlines into the classes that
 * read them, so changing a value needs those classes recompiled.
 */
public class CommonLib {

	/**
	 * These are static final booleans, so any code that tests them has its branch fixed when it is
	 * compiled.
	 */
	public static final boolean bAdView=true;
	public static final boolean bShortcutsLevel2=true;
	public static final boolean bAppIsShortcuts=true;
	
    /**
     * Key strings for intent extras, JSON objects and row maps. It is their text, not the constant
     * name, that must match wherever the same key is written and read.
     */
    public static final String TAG_APPS_ID = "APPS_ID";
    public static final String TAG_APPS_NAME = "APPS_NAME";
    public static final String TAG_APPS_DESC = "APPS_DESC";
    public static final String TAG_APPS_URL = "APPS_DESC";
    public static final String TAG_APPS_IMG = "APPS_IMG";

    /**
     * ShortCutListActivity reads the SOFTWARES_ID extra and the SOFTWAREAREA_ID extra by literal
     * key, so these values must keep that same text.
     */
    public static final String TAG_SOFTWARES_ID = "SOFTWARES_ID";
    public static final String TAG_SOFTWARES_NAME = "SOFTWARES_NAME";
    public static final String TAG_SOFTWARES_DESC = "SOFTWARES_DESC";
    public static final String TAG_SOFTWARES_IMG = "SOFTWARES_IMG";
    
    /**
     * ShortCutListActivity writes the JSON keys "SOFTWAREAREA_ID" and "SOFTWAREAREA_NAME" as
     * literals and reads them back with these constants. If a value is renamed, the lookup throws
     * a caught JSONException and the list stays empty.
     */
    public static final String TAG_SOFTWAREAREA_ID = "SOFTWAREAREA_ID";
    public static final String TAG_SOFTWAREAREA_NAME = "SOFTWAREAREA_NAME";
    public static final String TAG_SOFTWAREAREA_DESC = "SOFTWAREAREA_DESC";
    public static final String TAG_SOFTWAREAREA_IMG = "SOFTWAREAREA_IMG";
    public static final String TAG_SOFTWAREAREA_NO = "SOFTWAREAREA_NO";
    
    /**
     * ShortCutListActivity writes its JSON with the literals "SHORTCUTS_ID", "SHORTCUTS_NAME" and
     * "SHORTCUTS_DESC", then reads with these constants and reuses them as SimpleAdapter map keys,
     * so the values must keep that text.
     */
    public static final String TAG_SHORTCUTS_ID = "SHORTCUTS_ID";
    public static final String TAG_SHORTCUTS_NAME = "SHORTCUTS_NAME";
    public static final String TAG_SHORTCUTS_DESC = "SHORTCUTS_DESC";
    public static final String TAG_SHORTCUTS_IMG = "SHORTCUTS_IMG";
    /**
     * Used only as a row-map key for the 1-based position label, never as a JSON key.
     */
    public static final String TAG_SHORTCUTS_NO = "SHORTCUTS_NO";
    
	/**
	 * Heading rows: {id, title, empty, "0"}. Their ids are the parent values that arrChild rows
	 * point to.
	 */
	String arrSoftware[][]=new String[][] {
			{"1","Playback and Navigation","","0"},
			{"11","Tracks","","0"},
			{"26","Track Info pane","","0"},
			{"32","Arranging and Editing","","0"},
			{"49","Recording","","0"},
			{"54","Notation View","","0"},
			{"64","Adjusting master volume","","0"},
			{"67","Showing windows and editors","","0"},
			{"76","LCD mode commands","","0"},
			{"89","Application menu commands","","0"},
			{"94","Help menu commands","","0"}
			};


			/**
			 * Shortcut rows: {id, action, keys, heading id}. They are grouped in blocks under each
			 * heading, with ids rising from one past the heading id. For example, heading 64
			 * "Adjusting master volume" owns ids 65 and 66.
			 */
			String arrChild[][]=new String[][] {

				{"2","Start or stop playback","Space bar","1"},
				{"3","Go to beginning","Return or Z or Home","1"},
				{"4","Go to end","Option-Z or End","1"},
				{"5","Move back (the amount depends on the zoom level)","Left arrow","1"},
				{"6","Move forward (the amount depends on the zoom level)","Right arrow","1"},
				{"7","Move back the visible width of the timeline","Page up","1"},
				{"8","Move forward the visible width of the timeline","Page down","1"},
				{"9","Zoom out","Control-Left arrow","1"},
				{"10","Zoom in","Control-Right arrow","1"},

				{"12","Create a new track","Command-Option-N","11"},
				{"13","Create a new Basic track","Command-Shift-N","11"},
				{"14","Duplicate the selected track","Command-D","11"},
				{"15","Delete the selected track","Command-Delete","11"},
				{"16","Select the next higher track","Up arrow","11"},
				{"17","Select the next lower track","Down arrow","11"},
				{"18","Mute/Unmute the selected track","M","11"},
				{"19","Solo/Unsolo the selected track","S","11"},
				{"20","Lock/Unlock the selected track","L","11"},
				{"21","Show/Hide the track's automation curves","A","11"},
				{"22","Show/Hide the arrange track","Command-Shift-A","11"},
				{"23","Show/Hide master track","Command-B","11"},
				{"24","Show/Hide the podcast track","Command-Shift-B","11"},
				{"25","Show/Hide the movie track","Command-Option-B","11"},

				{"27","Show/Hide Track Info pane","Command-I","26"},
				{"28","Select the next higher category or instrument","Up arrow (when the Track Info pane is open and a category or instrument is selected)","26"},
				{"29","Select the next lower category or instrument","Down arrow (when the Track Info pane is open and a category or instrument is selected)","26"},
				{"30","Move from instrument list to category list","Left arrow (when the Track Info pane is open and an instrument is selected)","26"},
				{"31","Move from category list to instrument list","Right arrow (when the Track Info pane is open and a category is selected)","26"},  

				{"33","Undo","Command-Z","32"},
				{"34","Redo","Command-Shift-Z","32"},
				{"35","Cut","Command-X","32"},
				{"36","Copy","Command-C","32"},
				{"37","Paste","Command-V","32"},
				{"38","Delete","Delete","32"},
				{"39","Select all","Command-A","32"},
				{"40","Split selected region at the playhead","Command-T","32"},
				{"41","Join selected regions","Shift-Command-J","32"},
				{"42","Turn snap to grid on/off","Command-G","32"},
				{"43","Show/Hide alignment guides","Command-Shift-G","32"},
				{"44","Lock automation curves to regions","Command-Option-A","32"},
				{"45","Delete selected arrange region and its timeline content","Command-Option-Delete","32"},
				{"46","Delete selected region and fill in time","Control-Delete","32"},
				{"47","Add marker to podcast/movie track","P","32"},
				{"48","Turn Ducking on/off","Command-Shift-R","32"},

				{"50","Start or stop recording","R","49"},
				{"51","Turn the cycle region on/off","C","49"},
				{"52","Turn the metronome on/off","Command-U","49"},
				{"53","Turn count in on/off","Command-Shift-U","49"},

				{"55","Move selected notes to previous grid position","Left arrow","54"},
				{"56","Move selected notes to next grid position","Right arrow","54"},
				{"57","Move selected notes back one measure","Shift-Left arrow","54"},
				{"58","Move selected notes forward one measure","Shift-Right arrow","54"},
				{"59","Send selected object up one semitone","Up arrow","54"},
				{"60","Transpose selected notes down one semitone","Down arrow","54"},
				{"61","Transpose selected notes up one octave","Shift-Up arrow","54"},
				{"62","Transpose selected notes down one octave","Shift-Down arrow","54"},
				{"63","Print Notation (must be visible in editor)","Command-P","54"},

				{"65","Raise master volume","Command-Up arrow","64"},
				{"66","Lower master volume","Command-Down arrow","64"},

				{"68","Show track mixer","Command-Y","67"},
				{"69","Show track info pane","Command-I","67"},
				{"70","Show editor","Command-E","67"},
				{"71","Show loop browser","Command-L","67"},
				{"72","Show/Hide Media Browser","Command-R","67"},
				{"73","Show onscreen keyboard","Command-K","67"},
				{"74","Show Musical Typing window","Command-Shift-K","67"},
				{"75","Minimize GarageBand window","Command-M","67"},

				{"77","Show Chord mode in LCD","Command-F (with Software Instrument track selected)","76"},
				{"78","Show Tuner mode in LCD","Command-F (with Real Instrument track selected)","76"},
				{"79","Show Time mode in LCD","Command-Shift-F","76"},
				{"80","Show Measures mode in LCD","Command-Option-F","76"},
				{"81","Show Tempo mode in LCD","Command-Control-F","76"},

				{"82","File menu commands","","76"},
				{"83","Create new project","Command-N","76"},
				{"84","Open an existing project","Command-O","76"},
				{"85","Close the current project","Command-W","76"},
				{"86","Save the current project","Command-S","76"},
				{"87","Save As","Command-Shift-S","76"},
				{"88","Print Notation (must be visible in editor)","Command-P","76"},

				{"90","Show/Hide GarageBand Preferences","Command-comma (,)","89"},
				{"91","Hide GarageBand","Command-H","89"},
				{"92","Hide other applications","Command-Option-H","89"},
				{"93","Quit GarageBand","Command-Q","89"},

				{"95","Open Garageband Help","Command-question mark (?)","94"}
		};



			/**
			 * A single row {id, name, key, parent}. Its parent "2" is an arrChild id, which is how
			 * ShortCutListActivity nests it under that arrChild row.
			 */
			String arrShortcuts[][]=new String[][] {
					{"3","Toggle Full Screen Mode","F11","2"}
		};

	/**
	 * Each getter returns the field array itself, not a copy, so writes by a caller change this
	 * instance's table.
	 */
	public String[][] getSoftwareList(){
		return arrSoftware;
	}
	/**
	 * Returns arrChild, the shortcut table, which ShortCutListActivity uses as its list of groups.
	 */
	public String[][] getSoftwareAreasList(){
		return arrChild;
	}
	/**
	 * Returns arrShortcuts, which ShortCutListActivity nests under the arrChild rows by matching
	 * the parent column.
	 */
	public String[][] getShortcutsList(){
		return arrShortcuts;
	}
}
