// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// The tree only passes it through (BaseWebFragment.getPermissionInterceptor); nothing asks it.
package com.just.agentweb;

public interface PermissionInterceptor {
}
