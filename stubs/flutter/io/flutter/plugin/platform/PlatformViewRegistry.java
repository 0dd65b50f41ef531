// Stand-in for the Flutter engine's io.flutter.plugin.platform.PlatformViewRegistry. createView makes a view
// of a registered type as the engine does when a Dart page embeds it (AndroidView(viewType: ...)).
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private int nextId;

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) return false;
        factories.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }

    /** Stand-in: the engine's creation of an embedded view of this type; null for an unknown type. */
    public PlatformView createView(String viewTypeId, Context context, Object args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        return factory == null ? null : factory.create(context, nextId++, args);
    }
}
