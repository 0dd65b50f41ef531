// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// A link of the WebChromeClient chain; AgentWeb puts it before the page's own WebChromeClient.
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
