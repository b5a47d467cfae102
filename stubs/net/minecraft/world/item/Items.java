// Game stand-in
package net.minecraft.world.item;

public class Items {
    public static final Item f_42385_ = new PickaxeItem(), f_42386_ = new AxeItem(), f_42384_ = new ShovelItem(), f_42407_ = new Item(),
        f_42465_ = new Item(), f_42471_ = new Item(), f_42462_ = new Item(), f_42468_ = new Item(), f_42469_ = new Item(), f_42647_ = new Item();
}
