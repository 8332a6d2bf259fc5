/*
 * Lets a client know whether the server it joined runs Slabby. On each join, the server sends an
 * empty packet on HANDSHAKE_CHANNEL, and the client sets SlabbyClient.serverIsSlabby when the
 * packet arrives. initServer and initClient each act only on their own side.
 */
package com.zalveno.slabby;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

public class SlabbyConnectionManager {
	public static final class_2960 HANDSHAKE_CHANNEL = new class_2960("slabby", "handshake");

	public static void initServer() {
		// Tell each player who joins that this server runs Slabby
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> sender.sendPacket(HANDSHAKE_CHANNEL, PacketByteBufs.create()));
	}

	public static void initClient() {
		ClientPlayNetworking.registerGlobalReceiver(HANDSHAKE_CHANNEL, (client, handler, buf, responseSender) -> SlabbyClient.serverIsSlabby = true);
		// Clearing the flag on disconnect keeps it from carrying over to the next server, which
		// may not send the handshake.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> SlabbyClient.serverIsSlabby = false);
	}
}
