package sk.norririx.baris_help_library.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One row of the profile table, see UtilsProfileInfo.getUserProfile.
 */
public class ModelProfileInfo implements Serializable {
	private static final long serialVersionUID = -1920534402657117236L;

	public ModelCar Auto;
	public ModelValut Pokladna;
	/**
	 * One of UtilsProfileInfo.GPS_States, as text; empty means NONSTOP.
	 */
	public String GPS_Nonstop;
	public HashMap<String, String> SYNC;
}
