// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// A link of the WebViewClient chain; AgentWeb puts it before the page's own WebViewClient.
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClient {
}
