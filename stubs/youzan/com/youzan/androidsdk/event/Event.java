// Stands in for the Youzan shop SDK's page-event base (com.youzan.androidsdk.event.Event), which no registry serves.
package com.youzan.androidsdk.event;

/** A page event a YouzanBrowser can be subscribed to, named as the page's JS bridge names it. */
public interface Event {
    String subscribe();
}
