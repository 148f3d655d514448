/*
 * Holds one main driver book record in public String fields, so any parsing of values such as
 * DATUM_START or STAV_KM happens wherever they are read.
 */
package sk.norririx.baris_help_library.model;

public class ModelDriverBookMain {
	public String ID;
	public String HDR;
	public String INFO;
	public String INFO1;
	public String INFO2;
	public String INFO3;
	public String INFO4;
	public String INFO5;
	public String INFO6;
	public String INFO7;
	public String INFO8;
	public String INFO9;
	public String INFO10;
	public String DATUM_START;
	public String STAV;
	public String STAV_KM;
	public String PK;
	public String AUTO;
	public String FTR;
}
