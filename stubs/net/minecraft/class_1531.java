package net.minecraft;

/** Stand-in for Minecraft's ArmorStandEntity. */
public class class_1531 extends class_1309 {}
