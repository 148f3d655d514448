package sk.norririx.baris_help_library.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Stored as JSON in the CAR column of the profile.
 */
public class ModelCar implements Serializable {
	private static final long serialVersionUID = -3417305468016325577L;

	/**
	 * Odometer in km, as text.
	 */
	public String StavKM;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	/**
	 * Returns null when the string cannot be parsed as a ModelCar.
	 */
	public static ModelCar fromString(String str) {
		ModelCar out = null;
		try {
			out = new Gson().fromJson(str, ModelCar.class);
		} catch (Exception e) {
			//NOTHING
		}
		return out;
	}
}
