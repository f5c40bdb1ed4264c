/*
 * Checks the mod the way a loader would find it: reads fabric.mod.json, runs the first client
 * entrypoint, follows the first mixin config to its first client mixin, then requires each of that
 * mixin's declared methods to have its target in the refmap.
 */
package dev.dranovio.alwayshardcore;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import net.fabricmc.api.ClientModInitializer;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;

public class ModLoadTest {
    private static JsonObject read(String name) {
        // Names resolve from the classpath root; a missing resource yields a null stream and fails
        // the test.
        return new JsonParser().parse(new InputStreamReader(ModLoadTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }

    /** Does Fabric Loader's part: entrypoint, mixin config, mixin class and a refmap entry per target. */
    @Test
    public void loadsModAndMapsEveryMixinTarget() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).newInstance()).onInitializeClient();
        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        String mixin = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();
        // Refmap entries are keyed by the mixin's slash-separated class name, so a.b.C becomes
        // a/b/C.
        JsonObject mappings = read(config.get("refmap").getAsString()).getAsJsonObject("mappings").getAsJsonObject(mixin.replace('.', '/'));
        for (Method method : Class.forName(mixin).getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Only the first @Inject target is checked; a method without @Inject or @Redirect
            // throws NullPointerException here.
            String target = inject != null ? inject.method()[0] : method.getAnnotation(Redirect.class).at().target();
            assertTrue(target, mappings.has(target));
        }
    }
}
