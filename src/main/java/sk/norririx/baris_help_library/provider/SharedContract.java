package sk.norririx.baris_help_library.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class SharedContract {

	static final String UPDATING_DB = "UPDATING";

	public static final String CONTENT_AUTHORITY = "sk.norririx.b_admin.provider.shared";
	static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);


	public static abstract class BaseTable {


		public static class Builder {

			private Uri uri;

			public Builder(Uri uri) {
				this.uri = uri;
			}

			public static Builder newInstance(Uri uri) {
				return new Builder(uri);
			}

			public static Builder newInstance(String tableID) {
				return new Builder(BaseTable.buildMainUri(tableID));
			}

			public Builder addLimit(int limit) {
				uri = BaseTable.addLimit(uri, limit);
				return this;
			}

			public Builder addGroupBy(String groupBy) {
				uri = BaseTable.addGroupBy(uri, groupBy);
				return this;
			}

			public Builder setIsUpdating() {
				uri = BaseTable.setIsUpdating(uri);
				return this;
			}

			public Uri build() {
				return uri;
			}
		}

		public static Uri addLimit(Uri uri, int limit) {
			// The keyword and the value are separate segments, the pair the provider reads as
			// LIMIT followed by its value.
			return uri.buildUpon().appendPath("LIMIT").appendPath(String.valueOf(limit)).build();
		}

		public static Uri addGroupBy(Uri uri, String broupBy) {
			return uri.buildUpon().appendPath("GROUP").appendPath(String.valueOf(broupBy)).build();
		}

		public static Uri setIsUpdating(Uri uri) {
			return uri.buildUpon().appendPath(UPDATING_DB).build();
		}

		public static Uri buildMainUri(String mainPath) {
			return BASE_CONTENT_URI.buildUpon().appendPath(mainPath).build();
		}

	}


	public static class APP_SAVED_MESSAGE extends BaseTable {
		/**
		 * The simple class name serves as both the table name and the URI's first path segment,
		 * which the provider uses as the table.
		 */
		public static final String NAME = APP_SAVED_MESSAGE.class.getSimpleName();

		public interface Columns extends BaseColumns {
			String ID = "ID";
			String BODY = "BODY";
			String DATE_MILLIS = "DATE_MILLIS";
		}

		public static Uri buildMainUri() {
			return buildMainUri(NAME);
		}


		public static String getTableCreator() {
			// The UNIQUE clause with ON CONFLICT REPLACE makes an insert that reuses an existing
			// _ID replace that row.
			return "CREATE TABLE IF NOT EXISTS " + NAME + " ("
					+ " " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ Columns.ID + " TEXT DEFAULT null, "
					+ Columns.BODY + " TEXT DEFAULT NULL, "
					+ Columns.DATE_MILLIS + " INTEGER DEFAULT 0, "
					+ "UNIQUE (" + Columns._ID + ") ON CONFLICT REPLACE );";
		}

	}


}
