// Stand-in for com.github.lzyzsd.randomcolor.RandomColor (RandomColor).
package com.github.lzyzsd.randomcolor;

import android.graphics.Color;

import java.util.Random;

/**
 * Random bright colours: any hue, with saturation and brightness kept high enough to be told
 * apart from grey.
 */
public class RandomColor {

    private final Random random = new Random();

    public int[] randomColor(int count) {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            colors[i] = Color.HSVToColor(new float[]{
                    random.nextInt(360),
                    0.45f + random.nextFloat() * 0.55f,
                    0.55f + random.nextFloat() * 0.45f});
        }
        return colors;
    }
}
