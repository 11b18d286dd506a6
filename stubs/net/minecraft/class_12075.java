package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's CameraRenderState: position and orientation, set by the host. */
public class class_12075 {
    public class_243 field_63078 = new class_243(0, 0, 0);
    public final Quaternionf field_63081 = new Quaternionf();
}
