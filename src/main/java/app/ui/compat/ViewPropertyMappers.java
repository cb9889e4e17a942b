/*
 * Static wrappers over Android platform calls, mostly the layout inspector's PropertyMapper. Each
 * map method registers one named attribute with mapInt, mapObject or mapIntEnum and returns the
 * int id the mapper assigns; a caller keeps that id to write the property's value later. The class
 * also builds the UninitializedPropertyMapException that InspectionCompanion uses when properties
 * are read before mapping, and it turns off status bar contrast enforcement on a Window.
 */
package app.ui.compat;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int id) {
        // The same attribute name and id must be used for every mapping call so the inspector
        // shows one entry per property.
        return propertyMapper.mapInt("autoSizeStepGranularity", id);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTint", id);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTintMode", id);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTint", id);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTint", id);
    }

    /**
     * mapIntEnum takes valueMap to turn each int value into its display name; an int 0 is shown as
     * whatever valueMap.apply(0) returns.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int id, IntFunction valueMap) {
        return propertyMapper.mapIntEnum("autoSizeTextType", id, valueMap);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Passing false lets the system leave out the contrast scrim behind the status bar; the call
     * needs API level 29.
     */
    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTintMode", id);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTintMode", id);
    }

    public static int mapTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tint", id);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tintMode", id);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("drawableTint", id);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("drawableTintMode", id);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMinTextSize", id);
    }
}
