package net.minecraft;

/** Stand-in for Minecraft's FoodComponent; the stand-in's items are not food. */
public class class_4174 {
}
