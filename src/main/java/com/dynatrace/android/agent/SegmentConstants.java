/*
 * Holds string keys and integer codes for ampersand-separated key=value records. Most keys already
 * carry the leading ampersand and the trailing equals sign, so a caller appends a key and then its
 * value. A few keys start bare and have to come first in a record or follow DELIMITER.
 */
package com.dynatrace.android.agent;

public class SegmentConstants {

    /**
     * DELIMITER and ASSIGN are the same separators that the prefixed keys below already contain,
     * for joining pairs by hand.
     */
    public static final String DELIMITER = "&";
    public static final String ASSIGN = "=";

    public static final String SESSION_ID = "&si=";
    public static final String SESSION_START = "&ss=";
    public static final String SESSION_NUMBER = "&sn=";
    /**
     * Same text as SESSION_NUMBER, so both constants write the sn key, and editing one leaves the
     * other unchanged.
     */
    public static final String SESSION_KEY = "&sn=";
    public static final String VISITOR_ID = "&vi=";
    public static final String VERSION_NAME = "&vn=";
    public static final String VERSION_BUILD = "&vb=";
    public static final String PLATFORM = "&pl=";
    public static final String OS = "&os=";
    public static final String APP_NAME = "&an=";
    /**
     * Unlike most keys this has no leading ampersand, so appending it right after another pair
     * would join the two with no separator; E_ET below is built the same way.
     */
    public static final String PROTOCOL_VERSION = "vv=";
    public static final String MANUFACTURER = "&mf=";
    public static final String MODEL = "&mo=";
    public static final String CPU = "&cp=";
    public static final String FIRMWARE = "&fw=";
    public static final String SCREEN_WIDTH = "&sw=";
    public static final String SCREEN_HEIGHT = "&sh=";
    public static final String SCREEN_DENSITY = "&sd=";
    public static final String IMAGE = "&im=";
    public static final String APP_ID = "&ai=";
    public static final String ROOTED = "&rj=";
    public static final String URL = "&ul=";
    public static final String SOURCE = "&so=";
    public static final String EVENT = "&ev=";
    public static final String LAST_EXIT = "&lx=";
    public static final String B_TX = "&tx=";
    public static final String B_MP = "&mp=";
    public static final String B_TV = "&tv=";
    public static final String NETWORK_TYPE = "&nu=";
    public static final String NETWORK_PROVIDER = "&np=";
    public static final String ROTATION = "&rm=";
    public static final String PAGE_TYPE = "&pt=";
    public static final String E_ET = "et=";
    public static final String START_TIME = "&st=";
    public static final String VISIT_LENGTH = "&vl=";
    public static final String DEVICE_MODEL = "&md=";
    public static final String CARRIER = "&cr=";
    public static final String CONNECTION_TYPE = "&ct=";
    public static final String DOWNLOAD_LENGTH = "&dl=";
    public static final String SCREEN_RESOLUTION = "&sr=";
    public static final String CLIENT_LOCATION = "&cl=";
    public static final String APP_PLATFORM = "&ap=";
    public static final String FORMAT = "&fm=";
    public static final String BRAND = "&br=";
    public static final String RESPONSE_SIZE = "&rs=";
    public static final String RESPONSE_COUNT = "&rc=";
    public static final String NATIVE_APP = "&na=";

    public static final String PARENT_ACTION = "&pa=";
    public static final String INPUT_TYPE = "&it=";
    /**
     * Segment and timestamp keys come in numbered pairs from 0 to 4, so segment 2 pairs &s2= with
     * &t2=.
     */
    public static final String SEGMENT_0 = "&s0=";
    public static final String TIMESTAMP_0 = "&t0=";
    public static final int NU_POST_SIZE = 5;
    public static final String SEGMENT_1 = "&s1=";
    public static final String TIMESTAMP_1 = "&t1=";
    public static final String SEGMENT_2 = "&s2=";
    public static final String TIMESTAMP_2 = "&t2=";
    public static final String SEGMENT_3 = "&s3=";
    public static final String TIMESTAMP_3 = "&t3=";
    public static final String SEGMENT_4 = "&s4=";
    public static final String TIMESTAMP_4 = "&t4=";
    /**
     * Shares the text &tt= with TOTAL_TIME, so either constant writes the same tt key.
     */
    public static final String TIMESTAMP_TOTAL = "&tt=";
    public static final String TOTAL_TIME = "&tt=";
    public static final String END_TIME = "&ed=";
    public static final String VARIANT = "&va=";
    public static final String SIGNAL = "&sg=";
    public static final String BATTERY_LEVEL = "&bl=";
    public static final String BATTERY_STATE = "&bs=";
    public static final String FRAMEWORK_VERSION = "&fv=";
    public static final String CARRIER_APP = "&ca=";


    /**
     * Integer codes, each named after its own value, so changing a value also means renaming the
     * constant; CODE_6 sits last, out of numeric order.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_30 = 30;
    public static final int CODE_40 = 40;
    public static final int CODE_42 = 42;
    public static final int CODE_50 = 50;
    public static final int CODE_60 = 60;
    public static final int CODE_90 = 90;
    public static final int CODE_97 = 97;
    public static final int CODE_98 = 98;
    public static final int CODE_6 = 6;
}
