package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Fabric API's FlammableBlockRegistry: how readily each block burns and spreads fire. */
public interface FlammableBlockRegistry {
    static FlammableBlockRegistry getDefaultInstance() {
        return Default.INSTANCE;
    }

    Entry get(class_2248 block);

    void add(class_2248 block, int burnChance, int spreadChance);

    final class Entry {
        private final int burnChance;
        private final int spreadChance;

        public Entry(int burnChance, int spreadChance) {
            this.burnChance = burnChance;
            this.spreadChance = spreadChance;
        }

        public int getBurnChance() {
            return this.burnChance;
        }

        public int getSpreadChance() {
            return this.spreadChance;
        }
    }

    /** The fire block's registry; a block it was not given neither burns nor spreads fire. */
    final class Default implements FlammableBlockRegistry {
        private static final Default INSTANCE = new Default();
        private final Map<class_2248, Entry> entries = new HashMap<>();

        @Override
        public Entry get(class_2248 block) {
            return this.entries.getOrDefault(block, new Entry(0, 0));
        }

        @Override
        public void add(class_2248 block, int burnChance, int spreadChance) {
            this.entries.put(block, new Entry(burnChance, spreadChance));
        }
    }
}
