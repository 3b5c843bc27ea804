package com.selnobex.util.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JpegUtilTest {

	@TempDir
	File dir;

	private BufferedImage noise() {
		BufferedImage bi = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
		Random random = new Random(1);
		for (int x = 0; x < bi.getWidth(); x++) {
			for (int y = 0; y < bi.getHeight(); y++) {
				bi.setRGB(x, y, random.nextInt(0x1000000));
			}
		}
		return bi;
	}

	@Test
	void savesAndReadsJpegAtTheGivenQuality() throws Exception {
		File high = new File(dir, "high.jpg");
		File low = new File(dir, "low.jpg");
		JpegUtil.saveJPEG(noise(), high, 95);
		JpegUtil.saveJPEG(noise(), low, 10);

		BufferedImage back = JpegUtil.getJPEG(high);
		assertEquals(120, back.getWidth());
		assertEquals(80, back.getHeight());
		assertTrue(low.length() < high.length());
	}

	@Test
	void savesGif() throws Exception {
		File gif = new File(dir, "a.gif");
		JpegUtil.saveGif(noise(), gif);

		assertEquals("gif", ImageIO.getImageReaders(ImageIO.createImageInputStream(gif)).next().getFormatName().toLowerCase());
		assertEquals(120, ImageIO.read(gif).getWidth());
	}
}
