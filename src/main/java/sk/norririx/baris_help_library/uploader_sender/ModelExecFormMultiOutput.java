/*
 * Holds one form submission record and converts it to and from JSON with Gson. The uploader
 * senders fill Date, IdExt and NParams, and type takes one of the Type codes, UNKNOWN by default.
 */
package sk.norririx.baris_help_library.uploader_sender;

import com.google.gson.Gson;

import java.io.Serializable;

public class ModelExecFormMultiOutput implements Serializable{
	private static final long		serialVersionUID	= -8485369013946178403L;
	public long IdExt;
	public boolean needGPS = false;
	public int type = Type.UNKNOWN;
	public String FormDefId;

    public String NParams;
    public String extra;
    public String FParams;
	public String	Date;
	
	public interface Type{
		int UNKNOWN = 0;
		int OBJ = 1;
		int FAK = 2;		
	}
	

	/**
	 * Returns null instead of throwing when the JSON is malformed or Gson fails, so callers must
	 * check the result.
	 */
	public static ModelExecFormMultiOutput fromString(String respString){
		ModelExecFormMultiOutput out = null;
    	try {
    		Gson gson = new Gson();
    		out =gson.fromJson(respString,ModelExecFormMultiOutput.class);
		} catch (Exception e) {
		}		
    	return out;
    }
	
	

	@Override
	public String toString() {
		Gson gson = new Gson();
		String s = null;
		try {
			s= gson.toJson(this);
		} catch (Exception e) {
		}
		return s;
	}
}
