// Stand-in for Minecraft's TagKey (class_6862): members read their tag file from the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.loader.Launcher;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /**
     * Minecraft's TagKey has no such method; here each call rereads the tag file, without
     * expanding nested tags.
     */
    public boolean contains(class_2960 entry) {
        JsonObject tag = Launcher.readJson("data/" + id.namespace() + "/tags/" + registry.id().path() + "/" + id.path() + ".json");
        if (tag == null) return false;
        for (JsonElement value : tag.getAsJsonArray("values")) {
            if (value.getAsString().equals(entry.toString())) return true;
        }
        return false;
    }
}
