/*
 * Plain row model for LETAKY_O with no logic, holding key PK, the references LETAK and REGAL,
 * product fields and PORADIE. Six fields lack @ContentValue and sit outside the annotated set:
 * REGAL_IMG, ART_SKUP, CENA_S_DPH_STARA, NZ_ITEMS_COUNT, FAVORITE and STRANA.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

/**
 * Model z tabuľky LETAKY_O
 */
public class ModelLETAKY_O extends DbObjectV2{
    @ContentValue
    public String PK;

    @ContentValue
    public String LETAK;

    @ContentValue
    public String REGAL;

    public String REGAL_IMG;

    @ContentValue
    public String PROD_ID;

    public String ART_SKUP;

    @ContentValue
    public String IMG;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String VYROBCA;

    @ContentValue
    public String POZN;

    @ContentValue
    public String KOD_ID;

    @ContentValue
    public String CENA_S_DPH;

    public String CENA_S_DPH_STARA;

    @ContentValue
    public String KAT_S;

    @ContentValue
    public String MASTER_NAZOV;

    @ContentValue
    public int VARIANTS;

    @ContentValue
    public String FULLTEXT;

    @ContentValue
    public String PKV;

    @ContentValue
    public long MODIF;

    @ContentValue
    public int WATCHDOG;

    @ContentValue
    public String ZNACKA;

    @ContentValue
    public String PRIVLASTOK;

    @ContentValue
    public String SHARE_URL;

    @ContentValue
    public long PORADIE;

    @ContentValue
    public int POCET;

    @ContentValue
    public String RID;

    @ContentValue
    public String POLOHA;

    public int NZ_ITEMS_COUNT;

    public int FAVORITE;

    public String STRANA;

}
