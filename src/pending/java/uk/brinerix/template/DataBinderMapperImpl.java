package uk.brinerix.template;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to small int codes for androidx DataBinderMapper. Each LAYOUT_ constant below names
 * one layout by an int code, and a code picks the branch that handles that layout. The codes only
 * need to be unique within this class and do not have to match any resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0. SparseIntArray.get(int) returns 0 for a key it does not hold, so 0
   * has to stay free to mean "no layout". If a real code were 0, a lookup miss would look like
   * that layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The codes go up by exactly one, in the alphabetical order of the constant names. Adding a
   * layout in the middle means renumbering every later code by one. Any place that uses these
   * numbers must move with them.
   */
  private static final int LAYOUT_ACTIVITYAUTOPLAY = 2;

  private static final int LAYOUT_ACTIVITYBIOMETRICAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPROFILEPICTURE = 6;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 7;

  private static final int LAYOUT_ACTIVITYCREATEPROFILENEW = 8;

  private static final int LAYOUT_ACTIVITYCREDITCARDINPUT = 9;

  private static final int LAYOUT_ACTIVITYDETAILSCONTAINER = 10;

  private static final int LAYOUT_ACTIVITYDETAILSOFFLINEF = 11;

  private static final int LAYOUT_ACTIVITYDETAILSSTART = 12;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 13;

  private static final int LAYOUT_ACTIVITYDOWNLOADSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYDOWNLOADS = 15;

  private static final int LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN = 16;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 17;

  private static final int LAYOUT_ACTIVITYEXTERNALWEBPAGE = 18;

  private static final int LAYOUT_ACTIVITYLANDINGSCREEN = 19;

  private static final int LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL = 20;

  private static final int LAYOUT_ACTIVITYLANDINGVERTICALGRID = 21;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 22;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 23;

  private static final int LAYOUT_ACTIVITYLIVETV = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYMYSTUFF = 28;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 29;

  private static final int LAYOUT_ACTIVITYOAUTHEMPTY = 30;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 31;

  private static final int LAYOUT_ACTIVITYOFFLINESCREEN = 32;

  private static final int LAYOUT_ACTIVITYPARENTALCONTROLS = 33;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 34;

  private static final int LAYOUT_ACTIVITYPLAYER = 35;

  /**
   * Suffixes such as B, C, D and E are separate layouts with separate codes. They are not aliases
   * of the code without a suffix, so each one needs its own entry.
   */
  private static final int LAYOUT_ACTIVITYPLAYERB = 36;

  private static final int LAYOUT_ACTIVITYPLAYERC = 37;

  private static final int LAYOUT_ACTIVITYPLAYERD = 38;

  private static final int LAYOUT_ACTIVITYPLAYERE = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYRENAMEPROFILE = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSELECTPROFILE = 43;

  private static final int LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY = 44;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 45;

  private static final int LAYOUT_ACTIVITYSTATIC = 46;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 47;

  private static final int LAYOUT_ACTIVITYUPDATE = 48;

  private static final int LAYOUT_ACTIVITYVIEWALL = 49;

  private static final int LAYOUT_ACTIVITYVIEWALLEPISODES = 50;

  private static final int LAYOUT_ACTIVITYVIEWALLSEASONS = 51;

  /**
   * From here the names change from ACTIVITY to other prefixes. The numbering just continues:
   * APPBAR takes 52, right after ACTIVITYVIEWALLSEASONS at 51.
   */
  private static final int LAYOUT_APPBAR = 52;

  private static final int LAYOUT_APPBARMAIN = 53;

  private static final int LAYOUT_ASSETDETAILSIMULTIPLEINFO = 54;

  private static final int LAYOUT_ASSETDETAILSMULTIPLEINFO = 55;

  private static final int LAYOUT_BACKGROUNDLAYOUT = 56;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS = 57;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS = 58;

  private static final int LAYOUT_DIALOGLOADINGPROGRESS = 59;

  private static final int LAYOUT_DIALOGSEASONPICKERDETAILSI = 60;

  private static final int LAYOUT_FABBUTTONLAYOUT = 61;

  /**
   * The FRAGMENT codes run from 62 to 96. That makes 35 consecutive values in the same
   * alphabetical order.
   */
  private static final int LAYOUT_FRAGMENTAPIPICKER = 62;

  private static final int LAYOUT_FRAGMENTAPPCODEFORM = 63;

  private static final int LAYOUT_FRAGMENTAUTOPLAY = 64;

  private static final int LAYOUT_FRAGMENTCHANNELSGRID = 65;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 66;

  private static final int LAYOUT_FRAGMENTGUIDEMOBILE = 67;

  private static final int LAYOUT_FRAGMENTLISTING = 68;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSA = 69;

  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 70;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERA = 71;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERD = 72;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERE = 73;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERF = 74;

  private static final int LAYOUT_FRAGMENTLIVETVFULLSCREEN = 75;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL = 76;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE = 77;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL = 78;

  private static final int LAYOUT_FRAGMENTMYSTUFF = 79;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYA = 80;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYB = 81;

  private static final int LAYOUT_FRAGMENTPLAYERB = 82;

  private static final int LAYOUT_FRAGMENTPLAYERC = 83;

  private static final int LAYOUT_FRAGMENTPLAYERD = 84;

  private static final int LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE = 85;

  private static final int LAYOUT_FRAGMENTSEARCH = 86;

  private static final int LAYOUT_FRAGMENTSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT = 88;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION = 89;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSA = 90;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSF = 91;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSG = 92;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSH = 93;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSI = 94;

  private static final int LAYOUT_FRAGMENTVIEWALL = 95;

  private static final int LAYOUT_FRAGMENTVIEWALLSEASONSDETAILSI = 96;

  /**
   * A code depends only on where its name falls in the order. Related layouts, such as the
   * FULLBUTTON variants at 97, 98 and 99, end up next to each other only because their names sort
   * that way.
   */
  private static final int LAYOUT_FULLBUTTONDETAILSHLAYOUT = 97;

  private static final int LAYOUT_FULLBUTTONDETAILSILAYOUT = 98;

  private static final int LAYOUT_FULLBUTTONLAYOUT = 99;

  private static final int LAYOUT_HOMEEPREVIEWCONTAINER = 100;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL = 101;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL = 102;

  private static final int LAYOUT_ITEMTABLAYOUT = 103;

  private static final int LAYOUT_LAYOUTCAST = 104;

  private static final int LAYOUT_LAYOUTERROR = 105;

  private static final int LAYOUT_LAYOUTFIELDS = 106;

  private static final int LAYOUT_LAYOUTGEOBLOCKED = 107;

  private static final int LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS = 108;

  private static final int LAYOUT_LAYOUTLOGINFORM = 109;

  private static final int LAYOUT_LAYOUTPLAYERE = 110;

  private static final int LAYOUT_LAYOUTPROFILEFORM = 111;

  private static final int LAYOUT_LAYOUTRATINGBAR = 112;

  private static final int LAYOUT_LAYOUTREGISTERFORM = 113;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONPRICE = 114;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIASSETINFO = 115;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIEPISODES = 116;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIEVENTS = 117;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSISERIES = 118;

  /**
   * The LISTITEM codes run from 119 to 173. That makes 55 consecutive values, the largest group in
   * the class.
   */
  private static final int LAYOUT_LISTITEMAPIPICKER = 119;

  private static final int LAYOUT_LISTITEMAPIPICKERPARENT = 120;

  private static final int LAYOUT_LISTITEMAVATAR = 121;

  private static final int LAYOUT_LISTITEMBUY = 122;

  private static final int LAYOUT_LISTITEMCANCELSUBSCRIPTION = 123;

  private static final int LAYOUT_LISTITEMCATEGORYDOWNLOAD = 124;

  private static final int LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT = 125;

  private static final int LAYOUT_LISTITEMCHANNELSGRIDLIVEPLAYERE = 126;

  private static final int LAYOUT_LISTITEMCHANNELSLISTLIVEPLAYERE = 127;

  private static final int LAYOUT_LISTITEMDEVICE = 128;

  private static final int LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET = 129;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET = 130;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION = 131;

  private static final int LAYOUT_LISTITEMEPISODE = 132;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSF = 133;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSG = 134;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSH = 135;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSI = 136;

  private static final int LAYOUT_LISTITEMGENERALDOWNLOAD = 137;

  private static final int LAYOUT_LISTITEMGUIDEMOBILE = 138;

  private static final int LAYOUT_LISTITEMHOMECMENU = 139;

  private static final int LAYOUT_LISTITEMLANGUAGE = 140;

  private static final int LAYOUT_LISTITEMLISTVODPLAYERE = 141;

  private static final int LAYOUT_LISTITEMLIVEDCHANNEL = 142;

  private static final int LAYOUT_LISTITEMLIVEDINFO = 143;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE = 144;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE = 145;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLOGO = 146;

  private static final int LAYOUT_LISTITEMMOREINFOPOPUP = 147;

  private static final int LAYOUT_LISTITEMMYACCOUNT = 148;

  private static final int LAYOUT_LISTITEMOPTIONSENTRYPLAYERE = 149;

  private static final int LAYOUT_LISTITEMOPTIONSGROUPPLAYERE = 150;

  private static final int LAYOUT_LISTITEMPARENTALCONTROL = 151;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 152;

  private static final int LAYOUT_LISTITEMPLAYERASELECTED = 153;

  private static final int LAYOUT_LISTITEMPLAYERAUNSELECTED = 154;

  private static final int LAYOUT_LISTITEMPLAYERB = 155;

  private static final int LAYOUT_LISTITEMPLAYERC = 156;

  private static final int LAYOUT_LISTITEMPLAYERSETTINGS = 157;

  private static final int LAYOUT_LISTITEMPROFILE = 158;

  private static final int LAYOUT_LISTITEMPROGRAMSLISTLIVEPLAYERE = 159;

  private static final int LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSF = 160;

  private static final int LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSI = 161;

  private static final int LAYOUT_LISTITEMRENT = 162;

  private static final int LAYOUT_LISTITEMSEASON = 163;

  private static final int LAYOUT_LISTITEMSEASONA = 164;

  private static final int LAYOUT_LISTITEMSEASONCOMPACT = 165;

  private static final int LAYOUT_LISTITEMSEASONPOPUPSEASONSDETAILSI = 166;

  private static final int LAYOUT_LISTITEMSEASONVIEWALLSEASONSDETAILSI = 167;

  private static final int LAYOUT_LISTITEMSETTINGS = 168;

  private static final int LAYOUT_LISTITEMSOCIALBUTTON = 169;

  private static final int LAYOUT_LISTITEMSUBSCRIBE = 170;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL = 171;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANS = 172;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANSB = 173;

  private static final int LAYOUT_OFFLINEERRORMESSAGE = 174;

  private static final int LAYOUT_OFFLINETEXTLAYOUT = 175;

  /**
   * The POPUP codes run from 176 to 199.
   */
  private static final int LAYOUT_POPUPCONTINUEWATCHING = 176;

  private static final int LAYOUT_POPUPDOWNLOAD = 177;

  private static final int LAYOUT_POPUPDOWNLOADDELETE = 178;

  private static final int LAYOUT_POPUPDOWNLOADERROR = 179;

  private static final int LAYOUT_POPUPFAVORITESCONTENTS = 180;

  private static final int LAYOUT_POPUPFORGOTPASSWORD = 181;

  private static final int LAYOUT_POPUPGENERICDIALOG = 182;

  private static final int LAYOUT_POPUPGENERICERROR = 183;

  private static final int LAYOUT_POPUPGENERICERRORPLAYERE = 184;

  private static final int LAYOUT_POPUPINVALIDBIOMETRICAUTHLOGOUT = 185;

  private static final int LAYOUT_POPUPLIVEPLAYERDRELATED = 186;

  private static final int LAYOUT_POPUPMANAGESUBSCRIPTIONS = 187;

  private static final int LAYOUT_POPUPMOREINFO = 188;

  private static final int LAYOUT_POPUPPARENTALPIN = 189;

  private static final int LAYOUT_POPUPPLAYBACKUNAVAILABLE = 190;

  private static final int LAYOUT_POPUPPLAYEROPTIONSGROUPCOLLECTIONPLAYERE = 191;

  private static final int LAYOUT_POPUPPLAYEROPTIONSGROUPPLAYERE = 192;

  private static final int LAYOUT_POPUPRECOVERYPASSWORDMESSAGE = 193;

  private static final int LAYOUT_POPUPRELATEDVIDEOSPLAYERE = 194;

  private static final int LAYOUT_POPUPRESETPASSWORD = 195;

  private static final int LAYOUT_POPUPRESETPASSWORDCONFIRM = 196;

  private static final int LAYOUT_POPUPSTARRATING = 197;

  private static final int LAYOUT_POPUPSUBSCRIBEBUYRENT = 198;

  private static final int LAYOUT_POPUPWIFIONLY = 199;

  private static final int LAYOUT_TEMPLATEFRAGMENTDETAILS = 200;

  private static final int LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT = 201;

  private static final int LAYOUT_TRIALLANDINGSCREENOFFERDETAILS = 202;

  private static final int LAYOUT_TRIALLANDINGSCREENPAGER = 203;

  private static final int LAYOUT_TRIALLANDINGSCREENWELCOMEBACK = 204;

  private static final int LAYOUT_TRICKPLAYVIEW = 205;

  /**
   * The VIEWHOLDER codes run from 206 to 216. 216 is the last code. It is also the total number of
   * codes, because the numbering starts at 1 and goes up by one with no gaps.
   */
  private static final int LAYOUT_VIEWHOLDERCHANNELINFOITEM = 206;

  private static final int LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM = 207;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION = 208;

  private static final int LAYOUT_VIEWHOLDERLANDINGBUTTON = 209;

  private static final int LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL = 210;

  private static final int LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION = 211;

  private static final int LAYOUT_VIEWHOLDERPLAN = 212;

  private static final int LAYOUT_VIEWHOLDERPROGRAMMEDETAILS = 213;

  private static final int LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD = 214;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBUTTON = 215;

  private static final int LAYOUT_VIEWHOLDERSETTINGSLOGO = 216;

  /**
   * The capacity of 216 equals the number of LAYOUT_ codes, so one entry per code fits without the
   * backing arrays growing. If codes are added, raise this number to the new highest code, or the
   * array will grow on insert. Reading a key that was never put here gives 0, which matches no
   * code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

}
