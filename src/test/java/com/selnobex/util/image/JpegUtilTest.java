/*
 * Writes generated noise images through JpegUtil and checks the results: a JPEG read back keeps
 * its size, a lower quality gives a smaller file, and a GIF reads as GIF and is no longer held
 * open by this process.
 */
package com.selnobex.util.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JpegUtilTest {

	@TempDir
	File dir;

	private BufferedImage noise() {
		BufferedImage bi = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
		// The fixed seed makes every call return the same picture, so the two JPEG files differ
		// only by their quality setting.
		Random random = new Random(1);
		for (int x = 0; x < bi.getWidth(); x++) {
			for (int y = 0; y < bi.getHeight(); y++) {
				bi.setRGB(x, y, random.nextInt(0x1000000));
			}
		}
		return bi;
	}

	private List openFiles() {
		List paths = new ArrayList();
		File[] fds = new File("/proc/self/fd").listFiles();
		// Each entry of /proc/self/fd is a symbolic link from one of this process's descriptors to
		// what it refers to, so reading the links gives the paths held open.
		for (int i = 0; i < fds.length; i++) {
			try {
				paths.add(Files.readSymbolicLink(fds[i].toPath()).toString());
			} catch (IOException e) {
				// the descriptor was closed while listing
			}
		}
		return paths;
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
		// The written GIF must not be among the open files, so saveGif has to close its output
		// before returning.
		assertFalse(openFiles().contains(gif.getCanonicalPath()));

		assertEquals("gif", ImageIO.getImageReaders(ImageIO.createImageInputStream(gif)).next().getFormatName().toLowerCase());
		assertEquals(120, ImageIO.read(gif).getWidth());
	}
}
