/*
 * Checks that NullImage draws its message in dark pixels on a white 640 by 480 image.
 */
package com.selnobex.util.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class NullImageTest {

	@Test
	void drawsTheMessageOnWhite() {
		NullImage ni = new NullImage();
		ni.setMessage("No picture");
		BufferedImage image = ni.getImage();

		assertEquals(640, image.getWidth());
		assertEquals(480, image.getHeight());
		assertEquals(0xFFFFFF, image.getRGB(0, 0) & 0xFFFFFF);
		int dark = 0;
		for (int x = 0; x < 640; x++) {
			// Scans only rows 220 to 239, just above the vertical middle, and counts a pixel as
			// dark when its blue channel is below 0x40.
			for (int y = 440 / 2; y < 480 / 2; y++) {
				if ((image.getRGB(x, y) & 0xFF) < 0x40) {
					dark++;
				}
			}
		}
		assertTrue(dark > 50, "dark pixels: " + dark);
	}
}
