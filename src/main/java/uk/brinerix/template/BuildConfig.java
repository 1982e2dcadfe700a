package uk.brinerix.template;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.gamesworkshop.warhammertv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "warhammer";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.0.20 - P.7377cd5dd";
  public static final String APP_CODE = "";
  public static final String BASE_URL = "https://beacon.playback.api.brightcove.com/sampleaccount/api/";
  public static final boolean FORCE_SIDE_MENU = false;
  public static final boolean LOCAL_OFFLINE = true;
  public static final boolean SHOW_API_CHOOSER = true;
  public static final Boolean DISPLAY_APP_CODE_FORM = Boolean.valueOf("false");
  public static final Boolean HAS_ADS = DISPLAY_APP_CODE_FORM;
  public static final Boolean IS_CRASHLYTICS_AVAILABLE = Boolean.valueOf("true");
}
