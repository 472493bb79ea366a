/*
 * Base tile entity that saves and loads fields marked with NBTTag by reflection, then calls the
 * subclass's save and load hooks. Each field is stored under its tag name, or under its field name
 * when the tag name is empty. Marking the tile dirty on the server sends every player in the world
 * a packet built from a full save. The client feeds that packet back through the normal load path.
 * Because canUpdate returns false, Forge does not tick this tile.
 */
package club.quaneza.pineapplepsychic.core;

import club.quaneza.pineapplepsychic.PineappleMain;
import club.quaneza.pineapplepsychic.api.NBTTag;
import club.quaneza.pineapplepsychic.inventory.SimpleInventory;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class TileEntityBase extends TileEntity {
    public TileEntityBase() {
    }

    /**
     * Sets the world and the cached metadata directly from the values passed in, before any load
     * happens.
     */
    public TileEntityBase(World world, int meta) {
        this.func_145834_a(world);
        this.field_145847_g = meta;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Only fields whose key (tag name, or field name if unset) is present are loaded.
        Arrays.stream(this.getClass().getDeclaredFields())
                .filter(it -> it.isAnnotationPresent(NBTTag.class) && nbt.func_74764_b(it.getDeclaredAnnotation(NBTTag.class).name().isEmpty() ? it.getName() : it.getDeclaredAnnotation(NBTTag.class).name()))
                .peek(it -> it.setAccessible(true))
                .forEach(it -> readField(it, nbt, this, it.getDeclaredAnnotation(NBTTag.class)));

        // Runs after the annotated fields are filled, so the subclass hook can rely on their
        // loaded values.
        this.load(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // Every annotated field is offered for writing, and setAccessible lets private fields be
        // read as well.
        Arrays.stream(this.getClass().getDeclaredFields())
                .filter(it -> it.isAnnotationPresent(NBTTag.class))
                .peek(it -> it.setAccessible(true))
                .forEach(it -> writeField(it, nbt, this, it.getDeclaredAnnotation(NBTTag.class)));

        // Runs last, so any key the hook writes replaces an annotated field stored under the same
        // name.
        this.save(nbt);
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        // On the client the method stops here, so only the server broadcasts the update.
        if (field_145850_b.field_72995_K) return;
        // Builds a fresh packet with a full save for each player in this world's player list, so a
        // tile with many fields costs one save per player.
        field_145850_b.field_73010_i.forEach(it -> ((EntityPlayerMP)it).field_71135_a.func_147359_a(func_145844_m()));
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tagCompound = new NBTTagCompound();
        this.func_145841_b(tagCompound);
        // Carries the tile's coordinates, action value 5 and the whole saved compound.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 5, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity pkt) {
        super.onDataPacket(network, pkt);
        // Runs the packet's compound through the same load path, so annotated fields and the load
        // hook both update on the client.
        this.func_145839_a(pkt.func_148857_g());
    }

    public boolean canUpdate() {
        return false;
    }

    /**
     * Uses the same key rule as writeField, so a value written under a name is read back from that
     * name.
     */
    private static void readField(Field field, NBTTagCompound nbt, TileEntityBase tile, NBTTag tag) {
        try {
            String name = tag.name().isEmpty() ? field.getName() : tag.name();
            Object obj = field.get(tile);
            // Dispatch uses the runtime class of the current value, or the field's own type while it
            // is null. A primitive int boxes to Integer and matches. Types not listed are skipped
            // silently.
            String cs = (obj == null ? field.getType() : obj.getClass()).getSimpleName();
            if (cs.equals(String.class.getSimpleName())) {
                field.set(tile, nbt.func_74779_i(name));
            } else if (cs.equals(Integer.class.getSimpleName())) {
                field.set(tile, nbt.func_74762_e(name));
            }
            else if (cs.equals(Float.class.getSimpleName())) {
                field.set(tile, nbt.func_74760_g(name));
            }
            else if (cs.equals(Double.class.getSimpleName())) {
                field.set(tile, nbt.func_74769_h(name));
            }
            else if (cs.equals(Boolean.class.getSimpleName())) {
                field.set(tile, nbt.func_74767_n(name));
            }
            else if (cs.equals(Long.class.getSimpleName())) {
                field.set(tile, nbt.func_74763_f(name));
            }
            else if (cs.equals(Short.class.getSimpleName())) {
                field.set(tile, nbt.func_74765_d(name));
            }
            else if (cs.equals(ItemStack.class.getSimpleName())) {
                field.set(tile, ItemStack.func_77949_a(nbt.func_74775_l(name)));
            }
            else if (cs.equals(SimpleInventory.class.getSimpleName())) {
                // The field is assigned the object that comes back, so the inventory instance it
                // held before is replaced.
                field.set(tile, SimpleInventory.createAndLoadFromNBT(nbt.func_74775_l(name)));
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
            // A failure is logged and only this field is skipped, and the stream goes on loading
            // the rest.
            PineappleMain.LOGGER.error(e);
        }
    }

    /**
     * Field.get boxes primitives, so for example an NBTTag int energy with an empty name is
     * written as an Integer under the key energy; types not listed write nothing.
     */
    private static void writeField(Field field, NBTTagCompound nbt, TileEntityBase tile, NBTTag tag) {
        try {
            String name = tag.name().isEmpty() ? field.getName() : tag.name();
            Object obj = field.get(tile);
            // A null field, such as an empty stack, writes no key and so reads back unchanged.
            if (obj == null) return;
            String cs = obj.getClass().getSimpleName();
            if (cs.equals(String.class.getSimpleName())) {
                nbt.func_74778_a(name, (String) obj);
            }
            else if (cs.equals(Integer.class.getSimpleName())) {
                nbt.func_74768_a(name, (Integer) obj);
            }
            else if (cs.equals(Float.class.getSimpleName())) {
                nbt.func_74776_a(name, (Float) obj);
            }
            else if (cs.equals(Double.class.getSimpleName())) {
                nbt.func_74780_a(name, (Double) obj);
            }
            else if (cs.equals(Boolean.class.getSimpleName())) {
                nbt.func_74757_a(name, (Boolean) obj);
            }
            else if (cs.equals(Long.class.getSimpleName())) {
                nbt.func_74772_a(name, (Long) obj);
            }
            else if (cs.equals(Short.class.getSimpleName())) {
                nbt.func_74777_a(name, (Short) obj);
            }
            else if (cs.equals(ItemStack.class.getSimpleName())) {
                // The stack is stored as a nested compound under the field's key.
                nbt.func_74782_a(name, ((ItemStack)obj).func_77955_b(new NBTTagCompound()));
            }
            else if (cs.equals(SimpleInventory.class.getSimpleName())) {
                nbt.func_74782_a(name, ((SimpleInventory)obj).write());
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
            PineappleMain.LOGGER.error(e);
        }
    }

    public abstract void load(NBTTagCompound nbt);

    public abstract void save(NBTTagCompound nbt);
}
