/*
 * Exercises TileEntitySided through Machine, a subclass with one NBTTag-marked field of each kind
 * and counters for its load, save and change hooks. The tests check that marked fields write to
 * NBT and read back, and that a missing key leaves its field alone. They check that a change on a
 * server world sends one packet to each player, which a client tile can read, while a client-side
 * change sends none. They also check that the sided inventory puts and takes stacks and reports
 * each change.
 */
package club.quaneza.pineapplepsychic.core;

import club.quaneza.pineapplepsychic.api.NBTTag;
import club.quaneza.pineapplepsychic.inventory.SimpleInventory;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TileEntitySidedTest {
    private static final Item COAL = new Item("coal");

    public static class Machine extends TileEntitySided {
        /**
         * Covers every field type the NBT mapping is tested with: text, numbers, boolean, stacks
         * and an inventory.
         */
        @NBTTag String label = "";
        @NBTTag int energy;
        @NBTTag float heat;
        @NBTTag double rate;
        @NBTTag boolean running;
        @NBTTag long age;
        @NBTTag short mode;
        /**
         * Starts non-null with a count of 0, so a read must replace the stack, not only fill a
         * null.
         */
        @NBTTag ItemStack fuel = new ItemStack(COAL, 0);
        /**
         * Null at first, for the case where a null field writes no key.
         */
        @NBTTag ItemStack spare;
        /**
         * The given key is the same as the field name.
         */
        @NBTTag(name = "store") SimpleInventory store = new SimpleInventory(2, null);
        int loads, saves, changes;

        public Machine() {
            // The tests use slots 0 and 1 of the tile's own inventory.
            super(2);
        }

        @Override
        public void load(NBTTagCompound nbt) {
            loads++;
        }

        @Override
        public void save(NBTTagCompound nbt) {
            saves++;
        }

        @Override
        public void func_70296_d() {
            changes++;
            // Keeps the base call, which the packet test needs in order to reach the player.
            super.func_70296_d();
        }
    }

    @Test
    public void annotatedFieldsWriteAndReadBackOnlyWhenPresent() {
        Machine server = new Machine();
        server.label = "press";
        server.energy = 7;
        server.heat = 1.5f;
        server.rate = 0.25;
        server.running = true;
        // Above the int range, so the read checks that the full long survives.
        server.age = 1L << 40;
        server.mode = 3;
        server.fuel = new ItemStack(COAL, 5);
        server.store.func_70299_a(1, new ItemStack(COAL, 2));
        NBTTagCompound nbt = new NBTTagCompound();
        server.func_145841_b(nbt);
        assertTrue(nbt.func_74764_b("store"));

        Machine read = new Machine();
        read.func_145839_a(nbt);
        assertEquals("press", read.label);
        assertEquals(7, read.energy);
        assertEquals(1.5f, read.heat, 0);
        assertEquals(0.25, read.rate, 0);
        assertTrue(read.running);
        assertEquals(1L << 40, read.age);
        assertEquals(3, read.mode);
        assertEquals(5, read.fuel.field_77994_a);
        assertEquals(2, read.store.func_70301_a(1).field_77994_a);
        // Each NBT call runs the subclass hook once: one save on write and one load on read.
        assertEquals(1, server.saves);
        assertEquals(1, read.loads);

        // A missing key leaves its field as it was.
        read.func_145839_a(new NBTTagCompound());
        assertEquals(7, read.energy);
        assertEquals(2, read.loads);

        // Null fields write no key and still read one.
        assertFalse(nbt.func_74764_b("spare"));
        server.spare = new ItemStack(COAL, 4);
        server.func_145841_b(nbt);
        read.func_145839_a(nbt);
        assertEquals(4, read.spare.field_77994_a);
    }

    @Test
    public void serverChangeReachesEachPlayerAndTheClientTile() {
        EntityPlayerMP player = new EntityPlayerMP();
        World serverWorld = new World(false);
        serverWorld.field_73010_i.add(player);
        Machine server = new Machine();
        server.func_145834_a(serverWorld);
        server.energy = 4;
        server.func_70296_d();
        // The one player in the server world gets exactly one packet.
        assertEquals(1, player.field_71135_a.sent.size());

        World clientWorld = new World(true);
        clientWorld.field_73010_i.add(player);
        Machine client = new Machine();
        client.func_145834_a(clientWorld);
        // The packet the server sent is handed to the client tile as if it had arrived.
        client.onDataPacket(new NetworkManager(), (S35PacketUpdateTileEntity) player.field_71135_a.sent.get(0));
        assertEquals(4, client.energy);
        client.func_70296_d();
        // The change on the client world sends nothing, so the count stays at one.
        assertEquals(1, player.field_71135_a.sent.size());
    }

    @Test
    public void sidedInventoryPutsTakesAndTellsTheTile() {
        Machine tile = new Machine();
        tile.func_145834_a(new World(true));
        tile.func_70299_a(0, new ItemStack(COAL, 10));
        // 10 in slot 0, take 3: 3 come out and 7 stay.
        assertEquals(3, tile.func_70298_a(0, 3).field_77994_a);
        assertEquals(7, tile.func_70301_a(0).field_77994_a);
        // Asking 8 of 7 returns all 7 and empties the slot.
        assertEquals(7, tile.func_70298_a(0, 8).field_77994_a);
        assertNull(tile.func_70301_a(0));

        tile.func_70299_a(1, new ItemStack(COAL, 1));
        assertEquals(1, tile.func_70304_b(1).field_77994_a);
        assertNull(tile.func_70301_a(1));
        // Two sets, two takes and one removal make five changes.
        assertEquals(5, tile.changes);
    }
}
