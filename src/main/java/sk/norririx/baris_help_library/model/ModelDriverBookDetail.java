/*
 * Holds one driver book detail record in public fields. Every field is a String except
 * PLAN_PRICHOD, which is a long. The GPS data appears both as GPS_POZ and as the separate GPS_LAT
 * and GPS_LON fields.
 */
package sk.norririx.baris_help_library.model;

public class ModelDriverBookDetail {
	public String ID;
	public String PARRENT;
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
	public String QINFO;
	public String MIESTO_DOD;
	public long PLAN_PRICHOD;
	public String RID_CP;
	public String BALIKY;
	public String NOTE;
	public String PORADIE;

	public String TELEFON;

	public String GPS_POZ;
	public String GPS_LAT;
	public String GPS_LON;

	public String FTR;
}
