// Stand-in for Minecraft's FriendlyByteBuf: hands its reads and writes to a netty ByteBuf, adding varints, strings, ids and item stacks.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.BiConsumer;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public int readableBytes() { return source.readableBytes(); }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    /**
     * No length limit is checked here or in m_130277_; Minecraft's writeUtf rejects strings over
     * 32767 characters by default, and its readUtf checks the received length.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        int length = m_130242_();
        String s = source.toString(source.readerIndex(), length, StandardCharsets.UTF_8);
        source.skipBytes(length);
        return s;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public <T> void m_236828_(Collection<T> values, BiConsumer<FriendlyByteBuf, T> writer) {
        m_130130_(values.size());
        for (T v : values) writer.accept(this, v);
    }

    /** Present flag, then item id, count, damage and the enchantment entries. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        if (stack.m_41619_()) {
            return writeBoolean(false);
        }
        // limitedTag is ignored, and the stack goes out as an id string, varint count and damage,
        // and enchantment entries; Forge's writeItemStack sends a registry id, the count as one
        // byte, then the share or full NBT tag.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) throw new IllegalArgumentException("Item is not registered: " + stack.m_41720_());
        writeBoolean(true);
        m_130085_(id);
        m_130130_(stack.m_41613_());
        m_130130_(stack.m_41773_());
        m_236828_(stack.getEnchantmentEntries(), (buf, e) -> {
            buf.m_130085_(e.id());
            buf.writeInt(e.level());
        });
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) {
            return ItemStack.f_41583_;
        }
        ResourceLocation id = m_130281_();
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        ItemStack stack = new ItemStack(item, m_130242_());
        stack.m_41721_(m_130242_());
        int n = m_130242_();
        for (int i = 0; i < n; i++) {
            ResourceLocation enchId = m_130281_();
            Enchantment ench = ForgeRegistries.ENCHANTMENTS.getValue(enchId);
            if (ench == null) throw new IllegalArgumentException("Unknown enchantment: " + enchId);
            stack.m_41663_(ench, readInt());
        }
        return stack;
    }
}
