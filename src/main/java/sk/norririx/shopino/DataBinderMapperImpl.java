package sk.norririx.shopino;

import android.databinding.DataBinderMapper;

// Layout id constants used by the data binder mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each value is a small number used only inside this class, and no two constants share one.
   * Together they cover 1 through 286 with no gaps and no repeats. They are not R.layout resource
   * ids, which Android generates as large packed values, so they should not be compared with or
   * passed as resource ids.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW = 1;

  /**
   * Declaration order and numeric order differ here. This constant is 7, but the suffixed variants
   * declared after it take 2 through 6. Reading this group from top to bottom does not give its
   * numbers in sequence.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW0 = 7;

  /**
   * The five two-digit suffix variants take the consecutive values 2 to 6. They fill the gap
   * between the plain name at 1 and the single-zero name at 7, so the group still uses every
   * number from 1 to 7 exactly once.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW00 = 2;

  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW01 = 3;

  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW10 = 4;

  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW11 = 5;

  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW20 = 6;

  /**
   * From here on, the numbers follow declaration order again, rising by one per constant up to the
   * last entry at 286.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEWITEM = 8;

  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEWITEMWITHWEIGHT = 9;

  private static final int LAYOUT_ADDUSERDIALOG = 10;

  private static final int LAYOUT_ADDUSERDIALOGEMAIL = 11;

  private static final int LAYOUT_ADDUSERDIALOGITEM = 12;

  private static final int LAYOUT_ADDUSERDIALOGITEMEMPRY = 13;

  private static final int LAYOUT_ADDUSEREMAILACTIVITY = 14;

  private static final int LAYOUT_ADDUSERITEM = 15;

  private static final int LAYOUT_ADDUSERITEMDEFAULT = 16;

  private static final int LAYOUT_ADDUSERREADERDIALOG = 17;

  private static final int LAYOUT_ALERGENEDITFRAGMENTITEM = 18;

  private static final int LAYOUT_BFRAME = 19;

  private static final int LAYOUT_BFRAMEWITHACTION = 20;

  private static final int LAYOUT_BFRAMEWITHACTIONBAR = 21;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDACTION = 22;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDPAGER = 23;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDPROGRESS = 24;

  private static final int LAYOUT_BNZFI = 25;

  private static final int LAYOUT_BPAGEFRAGMENTWITHACTION = 26;

  private static final int LAYOUT_BPAGER = 27;

  private static final int LAYOUT_BPAGERNZ = 28;

  private static final int LAYOUT_BPAGERWITHACTIONBAR = 29;

  private static final int LAYOUT_BREADERACTIVITY = 30;

  private static final int LAYOUT_BREADERACTIVITYSEARCH = 31;

  private static final int LAYOUT_BREADERACTIVITYV2 = 32;

  private static final int LAYOUT_BRECYCLER = 33;

  private static final int LAYOUT_BRECYCLERADDACTION = 34;

  private static final int LAYOUT_BRECYCLERINCOORDINATOR = 35;

  private static final int LAYOUT_BRECYCLERSWIPE = 36;

  private static final int LAYOUT_BRECYCLERSWIPEADDACTION = 37;

  private static final int LAYOUT_BRECYCLERWITHACTIONBAR = 38;

  private static final int LAYOUT_BSHOPPINGFRAGMENT = 39;

  private static final int LAYOUT_BSIMPLETVLINE = 40;

  private static final int LAYOUT_BSINGLELINETEXT = 41;

  private static final int LAYOUT_CALLPICKERFRAME = 42;

  private static final int LAYOUT_CALLPICKERFRAMEITEM = 43;

  private static final int LAYOUT_CARDPICKERACTIVITY = 44;

  private static final int LAYOUT_CARDPICKERFRAMEITEM = 45;

  private static final int LAYOUT_CCCODECHOICEFRAMEITEM = 46;

  private static final int LAYOUT_CITYPICKERACTIVITY = 47;

  private static final int LAYOUT_CLOSESTPREVADZKAACTIVITY = 48;

  private static final int LAYOUT_CLOSESTPREVADZKADIALOG = 49;

  private static final int LAYOUT_CLUBCARDEDITORFRAGMENT = 50;

  private static final int LAYOUT_CLUBCARDIMAGEEDITOR = 51;

  private static final int LAYOUT_CLUBCARDITEM = 52;

  private static final int LAYOUT_CLUBCARDOVERVIEW = 53;

  private static final int LAYOUT_CLUBCARDTYPESSELECTORITEM = 54;

  private static final int LAYOUT_CROPACTIVITY = 55;

  private static final int LAYOUT_DEBUGGACTIVITY = 56;

  private static final int LAYOUT_DISHOPPINGITEM = 57;

  private static final int LAYOUT_DIALOGINPUT = 58;

  private static final int LAYOUT_DIALOGINVITE = 59;

  private static final int LAYOUT_DIALOGLOADER = 60;

  private static final int LAYOUT_DIALOGOBJPICK = 61;

  private static final int LAYOUT_DIALOGTITLEACCENT = 62;

  private static final int LAYOUT_DIVIDER = 63;

  private static final int LAYOUT_DRIVEINKOSIKITEMADDODD = 64;

  private static final int LAYOUT_DRIVEINOBJACTIVITY = 65;

  private static final int LAYOUT_DRIVEINOBJCARDPAY = 66;

  private static final int LAYOUT_DRIVEINOBJCONTACT = 67;

  private static final int LAYOUT_DRIVEINOBJDATE = 68;

  private static final int LAYOUT_DRIVEINOBJIBPAYACTIVITY = 69;

  private static final int LAYOUT_DRIVEINOBJNZL = 70;

  private static final int LAYOUT_DRIVEINOBJNZLITEM = 71;

  private static final int LAYOUT_DRIVEINOBJOVERVIEW = 72;

  private static final int LAYOUT_DRIVEINOBJOVERVIEWITEM = 73;

  private static final int LAYOUT_DRIVEINOBJPACKAGING = 74;

  private static final int LAYOUT_DRIVEINOBJPAYTYPE = 75;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFO = 76;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFOITEM = 77;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFOV2 = 78;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEITEM = 79;

  private static final int LAYOUT_DRIVEINOBJVOUCHERITEM = 80;

  private static final int LAYOUT_DRIVEINPREVADZKYCOMMITACTIVITYITEM = 81;

  private static final int LAYOUT_DRIVEINPREVADZKYCOMMITANCTIVITY = 82;

  private static final int LAYOUT_DRIVEINPREVADZKYPICKACTIVITY = 83;

  private static final int LAYOUT_DRIVEINSEARCHFRAGMENTVARIANTSITEM = 84;

  private static final int LAYOUT_DRIVEINSEARCHSUBFRAME = 85;

  private static final int LAYOUT_DRIVEINSHOPPINGITEM = 86;

  private static final int LAYOUT_DRIVEINDATEPICKACTIVITY = 87;

  private static final int LAYOUT_DRIVEINDATEPICKFRAME = 88;

  private static final int LAYOUT_DRIVEINDATEPICKFRAMEITEM = 89;

  private static final int LAYOUT_DRIVEINOBJOVERVIEWHEADER = 90;

  private static final int LAYOUT_EANPREVIEWACTIVITY = 91;

  private static final int LAYOUT_EDITTEXTDIALOGLAYOUT = 92;

  private static final int LAYOUT_FAQMESSAGEACTIVITY = 93;

  private static final int LAYOUT_FAVORITEDARGFRAMEITEM = 94;

  private static final int LAYOUT_FORCELOGOUTACTIVITY = 95;

  private static final int LAYOUT_GDPRACTIVITY = 96;

  private static final int LAYOUT_GROUPACTIVITY = 97;

  private static final int LAYOUT_GROUPFRAMEITEM = 98;

  private static final int LAYOUT_GROUPFRAMETODOITEM = 99;

  private static final int LAYOUT_GROUPMESSAGEDIALOG = 100;

  private static final int LAYOUT_GROUPSFRAMEITEM = 101;

  private static final int LAYOUT_HATEVALFRAGMENTITEM = 102;

  private static final int LAYOUT_HEADERVIEW = 103;

  private static final int LAYOUT_HINTFRAME = 104;

  private static final int LAYOUT_HINTFRAMEBACKUP = 105;

  private static final int LAYOUT_HINTNOIMAGEFRAME = 106;

  private static final int LAYOUT_HORIZONTALPOPUPITEM = 107;

  private static final int LAYOUT_IMAGEBUTTONWITHTEXT = 108;

  private static final int LAYOUT_IMAGEPREVIEWACTIVITY = 109;

  private static final int LAYOUT_IMAGEPREVIEWJOKEACTIVITY = 110;

  private static final int LAYOUT_IMAGEZOOMPREVIEWACTIVITY = 111;

  private static final int LAYOUT_IMGPICKER = 112;

  private static final int LAYOUT_INFOCENTERACTIVITY = 113;

  private static final int LAYOUT_INFOCENTERBOTTOMSHEATINVITE = 114;

  private static final int LAYOUT_INFOCENTERBOTTOMSHEATMSG = 115;

  private static final int LAYOUT_INFOCENTERFRAMEITEM = 116;

  private static final int LAYOUT_INFOCENTERFRAMEITEMFB = 117;

  private static final int LAYOUT_INFOCENTERFRAMEITEMHEADER = 118;

  private static final int LAYOUT_INFOCENTERFRAMEITEMHEADERDARK = 119;

  private static final int LAYOUT_INFOCENTEROZNAMFBACTIVITY = 120;

  private static final int LAYOUT_INFOCENTERTABITEM = 121;

  private static final int LAYOUT_INVNZDIALOG = 122;

  private static final int LAYOUT_KAUFLANDPICKER = 123;

  private static final int LAYOUT_KOSIKREMOVEITEMDIALOG = 124;

  private static final int LAYOUT_LANGITEM = 125;

  private static final int LAYOUT_LETAKDETAILITEMSITEMGRID = 126;

  private static final int LAYOUT_LETAKDETAILITEMSITEMLIST = 127;

  private static final int LAYOUT_LETAKHEADHEADER = 128;

  private static final int LAYOUT_LETAKHEADITEM = 129;

  private static final int LAYOUT_LETAKHEADITEMBACKUP = 130;

  private static final int LAYOUT_LETAKOFRAMEBYREGALITEM = 131;

  private static final int LAYOUT_LETAKOFRAMEBYZNACKAITEM = 132;

  private static final int LAYOUT_LETAKOHEADHEADER = 133;

  private static final int LAYOUT_LETAKOFRAMEITEMDIALOG = 134;

  private static final int LAYOUT_LETAKYDETAILACTIVITY = 135;

  private static final int LAYOUT_LETAKYDETAILVARIANTSACTIVITY = 136;

  private static final int LAYOUT_LETAKYDETAILVARIANTSFRAGMENTITEM = 137;

  private static final int LAYOUT_LOGINACTIVITY = 138;

  private static final int LAYOUT_LOGINACTIVITYBACKUP = 139;

  private static final int LAYOUT_LOGINACTIVITYBOTTOM = 140;

  private static final int LAYOUT_LOGINEMAILACTIVITY = 141;

  private static final int LAYOUT_LOGINSHOPINOACTIVITY = 142;

  private static final int LAYOUT_MENUACTIONSWIDGET = 143;

  private static final int LAYOUT_MENUACTIVITY = 144;

  private static final int LAYOUT_MENUDRAWERHEADER = 145;

  private static final int LAYOUT_MENUHOMEFRAMEICONS = 146;

  private static final int LAYOUT_MENUHOMEFRAMEITEM2 = 147;

  private static final int LAYOUT_MENUHOMEFRAMEV5 = 148;

  private static final int LAYOUT_MENUNAKUPNYZOZNAMFRAMEITEMV2 = 149;

  private static final int LAYOUT_NAKUPDETAJLACTIVITY = 150;

  private static final int LAYOUT_NAKUPDETAJLACTIVITYLABEL = 151;

  private static final int LAYOUT_NAKUPDETAJLFRAGMENTBOTTOM = 152;

  private static final int LAYOUT_NAKUPNYZOZNAMFRAMEITEM = 153;

  private static final int LAYOUT_NAKUPYACTIVITY = 154;

  private static final int LAYOUT_NAKUPYACTIVITYDIALOG = 155;

  private static final int LAYOUT_NAKUPYFRAMEITEM = 156;

  private static final int LAYOUT_NAKUPYFRAMEITEMBYGPS = 157;

  private static final int LAYOUT_NAKUPYLOCFRAME = 158;

  private static final int LAYOUT_NAKUPYNEWITEMACTIVITY = 159;

  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENT = 160;

  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEM = 161;

  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEMCAMFILE = 162;

  private static final int LAYOUT_NAKUPYPAGER = 163;

  private static final int LAYOUT_NAMEDAYFRAMEITEM = 164;

  private static final int LAYOUT_NAMEDAYFRAMEITEMHEADER = 165;

  private static final int LAYOUT_NAMEDAYVIEW = 166;

  private static final int LAYOUT_NAMEDAYEDITACTIVITY = 167;

  private static final int LAYOUT_NEWNZONZLSPONNERITEM = 168;

  private static final int LAYOUT_NEWOREDITGROUP = 169;

  private static final int LAYOUT_NUTEDITFRAGMENTITEM = 170;

  private static final int LAYOUT_NUTVAL = 171;

  private static final int LAYOUT_NZEDITDIALOG = 172;

  private static final int LAYOUT_NZFAVADDDIALOG = 173;

  private static final int LAYOUT_NZITEMCATCHANGEFRAGMENTITEM = 174;

  private static final int LAYOUT_NZOFRAMEBYDISCOUNTITEM = 175;

  private static final int LAYOUT_NZOFRAMEBYVYROBCAITEM = 176;

  private static final int LAYOUT_NZPHOTOACTIVITY = 177;

  private static final int LAYOUT_NZREADERDIALOGADD = 178;

  private static final int LAYOUT_NZREADERDIALOGADDV2 = 179;

  private static final int LAYOUT_NZTEXTITEMACTIVITY = 180;

  private static final int LAYOUT_NZLNEWDIALOG = 181;

  private static final int LAYOUT_NZLPICKER = 182;

  private static final int LAYOUT_NZOFRAMEITEM = 183;

  private static final int LAYOUT_NZOFRAMEITEMBASE = 184;

  private static final int LAYOUT_NZOFRAMEITEMHISTORY = 185;

  private static final int LAYOUT_NZOHISTORYITEMHEADER = 186;

  private static final int LAYOUT_NZOITEMEDITACTIVITY = 187;

  private static final int LAYOUT_NZOITEMEDITFRAME = 188;

  private static final int LAYOUT_NZOSEARCHINPUTFRAGMENTITEM = 189;

  private static final int LAYOUT_NZOTEXTINPUTFRAGMENT = 190;

  private static final int LAYOUT_NZOTEXTINPUTFRAGMENTITEM = 191;

  private static final int LAYOUT_OBCHPODMACTIVITY = 192;

  private static final int LAYOUT_OBJDETAILACTIVITY = 193;

  private static final int LAYOUT_OBJDETAILACTIVITYMAP = 194;

  private static final int LAYOUT_OBJDETAILACTIVITYQR = 195;

  private static final int LAYOUT_OBJDETAILFRAMEINFO = 196;

  private static final int LAYOUT_OBJDETAILFRAMEINFOITEM = 197;

  private static final int LAYOUT_OBJDETAILFRAMEITEMSITEM = 198;

  private static final int LAYOUT_OBJDETAILFRAMEITEMSITEMCANCELED = 199;

  private static final int LAYOUT_OBJFRAMEITEM = 200;

  private static final int LAYOUT_OBJFRAMEITEMBACKUP = 201;

  private static final int LAYOUT_OVERVIEWACTIVITY = 202;

  private static final int LAYOUT_OVERVIEWACTIVITYBACKUP = 203;

  private static final int LAYOUT_OVERVIEWFRAME = 204;

  private static final int LAYOUT_OVERVIEWFRAMEBACKUP = 205;

  private static final int LAYOUT_OZNAMDIALOG = 206;

  private static final int LAYOUT_OZNAMMSG = 207;

  private static final int LAYOUT_PPAGERFRAMECHARTS = 208;

  private static final int LAYOUT_PPAGERFRAMEOPENHOURS = 209;

  private static final int LAYOUT_PPAGERFRAMEOPENHOURSITEM = 210;

  private static final int LAYOUT_PDFACTIVITY = 211;

  private static final int LAYOUT_PDFPREVIEWACTIVITY = 212;

  private static final int LAYOUT_PDFPREVIEWACTIVITYBACKUP = 213;

  private static final int LAYOUT_PREVADZKAACTIVITY = 214;

  private static final int LAYOUT_PREVADZKAFRAME = 215;

  private static final int LAYOUT_PREVADZKYACTIVITY = 216;

  private static final int LAYOUT_PREVADZKYFRAMEITEM = 217;

  private static final int LAYOUT_PRICEANDCOUNTITEM = 218;

  private static final int LAYOUT_PRIVACYPOLICIESGSPRANDAGEFRAME = 219;

  private static final int LAYOUT_PRIVACYPOLICIESMARKETINGFRAME = 220;

  private static final int LAYOUT_PRIVACYPOLICIESNAMEDAYSFRAME = 221;

  private static final int LAYOUT_PRIVACYPOLICIESNEWSFRAME = 222;

  private static final int LAYOUT_PRODUCT = 223;

  private static final int LAYOUT_PRODUCTFRAME = 224;

  private static final int LAYOUT_PRODUCTFRAMEALERGEN = 225;

  private static final int LAYOUT_PRODUCTFRAMEINFO = 226;

  private static final int LAYOUT_PRODUCTFRAMENUTVALS = 227;

  private static final int LAYOUT_PRODUCTREPAIRFRAMEITEM = 228;

  private static final int LAYOUT_PRODUCTREPAIRNEWADMIN = 229;

  private static final int LAYOUT_PRODUCTREPAIRNEWUSER = 230;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTHEADER = 231;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTHEADERITEM = 232;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTITEM = 233;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTVARIANTSITEM = 234;

  private static final int LAYOUT_PRODUCTSEARCHITEMDIALOG = 235;

  private static final int LAYOUT_PRODUCTSEARCHSUBCATFRAME = 236;

  private static final int LAYOUT_PROFILESETTINGSFRAMEPRIMARY = 237;

  private static final int LAYOUT_PROFILESETTINGSFRAMESECONTARYHEADER = 238;

  private static final int LAYOUT_PROFILESETTINGSFRAMESECONTARYITEM = 239;

  private static final int LAYOUT_PROFILESETTINGSFRAMEUSER = 240;

  private static final int LAYOUT_PROFILESETTINGSFRAMEUSERBACKUP = 241;

  private static final int LAYOUT_RATINGACTIVITY = 242;

  private static final int LAYOUT_RATINGITEM = 243;

  private static final int LAYOUT_RATINGVIEW = 244;

  private static final int LAYOUT_REGISTEREMAILACTIVITY = 245;

  private static final int LAYOUT_RESOLVOBJNZWORKDIALOG = 246;

  private static final int LAYOUT_SDRIVEINPREVADZKYFRAMEFAVITEM = 247;

  private static final int LAYOUT_SDRIVEINSENDACTIVITY = 248;

  private static final int LAYOUT_SEARCHDRIVEINHEADER = 249;

  private static final int LAYOUT_SEARCHINPUTFRAGMENT = 250;

  private static final int LAYOUT_SELPHFAKEFRAGMENTKOSIKITEMEDITDIALOG = 251;

  private static final int LAYOUT_SHOPDETAILACTIVITY = 252;

  private static final int LAYOUT_SHOPDETAILACTIVITYBACKUP = 253;

  private static final int LAYOUT_SHOPDETAILITEM = 254;

  private static final int LAYOUT_SHOPINFOFRAME = 255;

  private static final int LAYOUT_SHOPITEM = 256;

  private static final int LAYOUT_SHOPITEMDEFAULT = 257;

  private static final int LAYOUT_SHOPITEMMAP = 258;

  private static final int LAYOUT_SHOPPINGACTIVITY = 259;

  private static final int LAYOUT_SHOPPINGDRIVEINACTIVITYKOSIK = 260;

  private static final int LAYOUT_SHOPPINGDRIVEINACTIVITYNZO = 261;

  private static final int LAYOUT_SHOPPINGITEM = 262;

  private static final int LAYOUT_SHOPPINGITEMNZL = 263;

  private static final int LAYOUT_SHOPPINGITEMNZO = 264;

  private static final int LAYOUT_SHOPPINGLISTTEXTINPUTNEWDIALOG = 265;

  private static final int LAYOUT_SHOPPINGMDACTIVITY = 266;

  private static final int LAYOUT_SHOPPINGNZFRAGMENT = 267;

  private static final int LAYOUT_SHOPPINGNZLPICKACTIVITY = 268;

  private static final int LAYOUT_SHOPPINGRESOLVFINISHFRAGMENT = 269;

  private static final int LAYOUT_SHOPPINGRESOLVFRAGMENT = 270;

  private static final int LAYOUT_SHOPPINGRESOLVFRAGMENTBACKUP = 271;

  private static final int LAYOUT_SHOPPINGSELPHFAKEACTIVITY = 272;

  private static final int LAYOUT_SHOPPINGSELPHREALACTIVITY = 273;

  private static final int LAYOUT_SHOPPINGSTARTUPDIALOG = 274;

  private static final int LAYOUT_SHORTCUTPICKACTIVITY = 275;

  private static final int LAYOUT_TEST = 276;

  private static final int LAYOUT_TEST2 = 277;

  private static final int LAYOUT_TODODIALOG = 278;

  private static final int LAYOUT_TODOITEMEDITORFRAME = 279;

  private static final int LAYOUT_TODOLITEM = 280;

  private static final int LAYOUT_TODOLNEWDIALOG = 281;

  private static final int LAYOUT_TODOOACTIVITY = 282;

  private static final int LAYOUT_TODOOFRAME = 283;

  private static final int LAYOUT_TODOOITEM = 284;

  private static final int LAYOUT_TOVARTREEITEM = 285;

  /**
   * This is the highest value, 286. A new layout constant needs a number not already used above,
   * and 287 keeps the range free of gaps.
   */
  private static final int LAYOUT_TOVARTREEPRODUCT = 286;

}
