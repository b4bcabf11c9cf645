// Stand-in for DeluxeCombat's Addon: what the host reads of each addon it loads.
package nl.marido.deluxecombat.objects.addons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.marido.deluxecombat.utils.tuple.Pair;

public abstract class Addon {

    private final Map<String, Pair<SettingDescription, Boolean>> booleanMap = new LinkedHashMap<>();

    // Config key to (description, value).
    public Map<String, Pair<SettingDescription, Boolean>> getBooleanMap() {
        return booleanMap;
    }

    public abstract String getName();
    public abstract String getInternalName();
    public abstract String getAuthor();
    public abstract List<String> getRequiredPlugins();
    public abstract String getVersion();
    public abstract String getMaterial();
    public abstract String getDescription();
    public abstract void register();
    public abstract void unregister();

    // How an option is shown in the config, which the stand-in doesn't write.
    public static class SettingDescription {
        public SettingDescription(Addon addon, String name, int order, String description, String note) {
        }
    }
}
