/*
 * A Serializable record with public fields whose toString renders it as JSON through Gson, with
 * SPLATNOST kept as a long.
 */
package sk.norririx.baris_help_library.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class ModelPohladavka implements Serializable{
	/**
	 * A fixed serialVersionUID means Java serialization does not compute one from the class shape.
	 */
	private static final long serialVersionUID = 6426945253448384300L;

	public String PK;
	public String PARTNER;
	public String SUMA;
	public String SUMA_NEUHR;
	public long SPLATNOST;
	public String V_SYMBOL;
	public String MD;
	public String MD_NAME;

	@Override
	public String toString(){
		// A new Gson is made on each call, and by default it omits null fields, so an instance
		// with only PK set gives {"PK":"1",...}.
		return new Gson().toJson(this);
	}
}
