// Game stand-in
package net.minecraft.world.item;

public class Item {
    public String toString() { return getClass().getSimpleName(); }
}
