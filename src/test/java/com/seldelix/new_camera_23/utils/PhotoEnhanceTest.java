/*
 * Robolectric tests of PhotoEnhance's colour adjustments and of the clamping of its setters.
 * NATIVE graphics mode makes bitmap pixels really computed. The adjustment tests apply a setting
 * to a small bitmap from TestSupport.solid, call handleImage with a number (2 after contrast, 0
 * after saturation, 5 after hue) and read pixel (1, 1) within a small tolerance.
 */
package com.seldelix.new_camera_23.utils;

import static com.seldelix.new_camera_23.TestSupport.solid;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEnhanceTest {

    @Test
    public void contrastKeepsMidGreyAndSaturationZeroGivesGrey() {
        PhotoEnhance e = new PhotoEnhance(solid(Color.rgb(128, 128, 128), 2, 2));
        // At contrast 0, mid grey 128 is expected to stay 128, since it is the point the other
        // channels are pulled towards.
        e.setContrast(0);
        assertEquals(128, Color.green(e.handleImage(2).getPixel(1, 1)), 1);
        e = new PhotoEnhance(solid(Color.RED, 2, 2));
        e.setContrast(0);
        int c = e.handleImage(2).getPixel(1, 1);
        // Each channel moves halfway to 128: red (255 - 128) * 0.5 + 128 = 191.5, about 192, and
        // green (0 - 128) * 0.5 + 128 = 64.
        assertEquals(192, Color.red(c), 1);
        assertEquals(64, Color.green(c), 1);
        // The same object keeps contrast 0, so saturation 0 is checked on top of it; equal red,
        // green and blue within 1 mean grey.
        e.setSaturation(0);
        c = e.handleImage(0).getPixel(1, 1);
        assertEquals(Color.red(c), Color.green(c), 1);
        assertEquals(Color.red(c), Color.blue(c), 1);
    }

    @Test
    public void hueTurnsByDegrees() {
        PhotoEnhance e = new PhotoEnhance(solid(Color.rgb(0, 200, 0), 2, 2));
        e.setHue(90);
        int c = e.handleImage(5).getPixel(1, 1);
        // Pure green 200 is expected to come out with red about 200 and green about 0, within 2.
        assertEquals(200, Color.red(c), 2);
        assertEquals(0, Color.green(c), 2);
    }

    @Test
    public void temperatureHueAndHighlightAreClamped() {
        // Built without a bitmap, since only the setters and getters are used.
        PhotoEnhance e = new PhotoEnhance();
        e.setTemperature(500);
        e.setHue(-1000);
        e.setHighlight(-300);
        // Out-of-range values end at the limits the getters report: temperature 0 to 2, hue 0 to 1
        // and highlight 0 to 2, whichever side they overflow from.
        assertEquals(2f, e.getTemperature(), 0);
        assertEquals(0f, e.getHue(), 0);
        assertEquals(0f, e.getHighlight(), 0);
        e.setTemperature(-500);
        e.setHue(1000);
        e.setHighlight(300);
        assertEquals(0f, e.getTemperature(), 0);
        assertEquals(1f, e.getHue(), 0);
        assertEquals(2f, e.getHighlight(), 0);
    }
}
