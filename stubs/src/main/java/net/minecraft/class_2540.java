package net.minecraft;

/** Stand-in for Minecraft's PacketByteBuf. */
public class class_2540 {
}
