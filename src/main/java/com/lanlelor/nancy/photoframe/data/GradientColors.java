/*
 * Supplies text colours as plain constants: twelve solid swatches in a fresh mutable list, and
 * gradient stop arrays with seven stops for the rainbow and two for each of the others. Every call
 * builds a new list or array, so a caller can change what it gets without affecting later calls.
 * TextLayerView.setGradient puts the gradient getters in a fixed order and picks one by index, so
 * that order is part of the numbering the editor uses.
 */
package com.lanlelor.nancy.photoframe.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text colours: the solid swatches and the fourteen gradients, each named by its colours.
 */
public class GradientColors {
    public static ArrayList<Integer> getColors() {
        // The last three entries are ARGB literals with full alpha, like the Color constants
        // before them.
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
                Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF795548, 0xFF9C27B0));
    }

    public static int[] getRainbowColors() {
        return new int[]{Color.RED, 0xFFFF7F00, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF4B0082, 0xFF8F00FF};
    }

    public static int[] getYellowOrangeColors() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    public static int[] getRedBlueColors() {
        return new int[]{0xFFF44336, 0xFF2196F3};
    }

    public static int[] getOrangePinkColors() {
        return new int[]{0xFFFF9800, 0xFFE91E63};
    }

    public static int[] getTealGreyColors() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    public static int[] getCyanBlueColors() {
        return new int[]{0xFF00BCD4, 0xFF3F51B5};
    }

    public static int[] getYellowGreenColors() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    public static int[] getLtBlueGreenColors() {
        return new int[]{0xFF03A9F4, 0xFF8BC34A};
    }

    public static int[] getDpOrangeBlueGreyColors() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    public static int[] getDpOrangePurpleColors() {
        return new int[]{0xFFFF5722, 0xFF673AB7};
    }

    public static int[] getTealPinkColors() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    public static int[] getPurpleOrangeColors() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    public static int[] getTealLightBlueColors() {
        return new int[]{0xFF009688, 0xFF03A9F4};
    }

    public static int[] getCyanLightGreenColors() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }
}
