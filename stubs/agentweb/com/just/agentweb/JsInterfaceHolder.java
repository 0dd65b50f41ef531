// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String k, Object v);
}
