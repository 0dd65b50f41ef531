// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), chat UI settings; no registry serves it.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Avatar URL shown for the user's own messages. */
    public String rightAvatar;
}
