// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate;

/** Error codes used by the stand-in (numbers as in the SDK's EMError). */
public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_NOT_LOGIN = 201;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int GROUP_INVALID_ID = 600;
}
