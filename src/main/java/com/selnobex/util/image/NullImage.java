/*
 * Draws a white 640x480 RGB placeholder image with a message in bold black text near its centre.
 * Each getImage call paints a new image.
 */
package com.selnobex.util.image;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class NullImage {

	private BufferedImage image;
	
	private int width = 640;  
	private int height = 480;
	private int fontSize = 24;
	private Font textFont = new Font("Arial", Font.BOLD, fontSize);

	private String message = "Null image";
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public BufferedImage getImage() {
		
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		
		Graphics2D g = (Graphics2D) image.getGraphics();
		
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);
		g.setFont(textFont);
		g.setColor(Color.black);
		// Centring treats each glyph as half the font size wide: for the default 10-character
		// message, x = 320 - 24*10/4 = 260.
		g.drawString(message, (width / 2 - (fontSize * message.length()) / 4) , height / 2); 
		g.dispose();
		
		return image;
	}
}
