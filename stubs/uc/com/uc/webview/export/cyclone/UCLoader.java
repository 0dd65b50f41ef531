// Stands in for the UC U4 SDK's module class loader (com.uc.webview.export.cyclone.UCLoader), which no registry serves.
package com.uc.webview.export.cyclone;

import dalvik.system.DexClassLoader;

/** Loads a downloaded SDK module (dex path, optimised-dex folder, native-library folder). */
public class UCLoader extends DexClassLoader {
    public UCLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
