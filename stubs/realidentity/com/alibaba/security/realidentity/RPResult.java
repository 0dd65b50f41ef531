// Stand-in for the Alibaba Cloud real-person verification SDK (com.alibaba.security.realidentity), which no registry serves.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
