// Stand-in for the Meizu Flyme push SDK (not served by any registry here).
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
}
