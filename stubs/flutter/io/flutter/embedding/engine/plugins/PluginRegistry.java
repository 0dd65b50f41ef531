// Stand-in for the Flutter engine's io.flutter.embedding.engine.plugins.PluginRegistry: adding a plugin
// attaches it to the engine at once, as the engine does.
package io.flutter.embedding.engine.plugins;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) return;
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        for (FlutterPlugin p : plugins) if (p.getClass() == pluginClass) return true;
        return false;
    }

    public void removeAll() {
        for (FlutterPlugin p : plugins) p.onDetachedFromEngine(binding);
        plugins.clear();
    }
}
