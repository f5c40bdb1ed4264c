// Compile-time stand-in for Minecraft's CreateWorldScreen.
package net.minecraft;

public class class_525 {
    public enum class_4539 { field_20625 /* HARDCORE */ } // Mode
}
