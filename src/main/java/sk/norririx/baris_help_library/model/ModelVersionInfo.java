package sk.norririx.baris_help_library.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Server answer with the current and the minimal version of each app, matched by Name.
 */
public class ModelVersionInfo implements Serializable {
	private static final long serialVersionUID = 2214086475873014560L;

	public Config Config;

	public static class Config implements Serializable {
		private static final long serialVersionUID = -6905716306390846917L;

		public ArrayList<AppInfo> Apps = new ArrayList<>();
	}

	public static class AppInfo implements Serializable {
		private static final long serialVersionUID = 4463914916371457370L;

		public String Name;
		/**
		 * Newest version; an older installed one gets the "new version" notice.
		 */
		public String Version;
		/**
		 * Oldest version still allowed; an older installed one must be updated.
		 */
		public String VersionMin;
		/**
		 * Text shown when the installed version is current.
		 */
		public String Warning;
	}
}
