// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_3218 {
    /**
     * Seed 1 repeats every roll each run, unlike Minecraft.
     */
    public final Random field_9229 = new Random(1);
    public final List<class_1297> entities = new ArrayList<>();
    final class_6880<class_1959> biome;
    final String weather;

    public class_3218(String biome, String weather) { this.biome = new class_6880<>(biome); this.weather = weather; }
    /**
     * One biome everywhere; position ignored.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }
    public boolean method_8419() { return weather.equals("rain") || method_8546(); }
    public boolean method_8546() { return weather.equals("thunder"); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }

    public static class Random extends java.util.Random {
        Random(long seed) { super(seed); }
        public double method_43058() { return nextDouble(); }
    }
}
