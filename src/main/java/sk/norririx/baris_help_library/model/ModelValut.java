package sk.norririx.baris_help_library.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Stored as JSON in the POKLADNA column of the profile.
 */
public class ModelValut implements Serializable {
	private static final long serialVersionUID = 8740131279616468021L;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	/**
	 * Returns null when the string cannot be parsed as a ModelValut.
	 */
	public static ModelValut fromString(String str) {
		ModelValut out = null;
		try {
			out = new Gson().fromJson(str, ModelValut.class);
		} catch (Exception e) {
			//NOTHING
		}
		return out;
	}
}
