// Stands in for the Zhuge analytics SDK's constants (com.zhuge.analysis.stat.Constants), which no registry serves.
package com.zhuge.analysis.stat;

public class Constants {
    /** No Zhuge server is reachable from this build: the address is left empty. */
    public static final String API_URL = "";
}
