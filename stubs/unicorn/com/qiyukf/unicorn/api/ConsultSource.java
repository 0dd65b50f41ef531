// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), the source of a consultation; no registry serves it.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public long staffId;
    public long groupId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
