// Compile-time stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
    public boolean field_22763; // active
}
