/*
 * Checks the links PageSelectionGenerator builds from a page URL, a page count and the current
 * page.
 */
package com.selnobex.util.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PageSelectionGeneratorTest {

	@Test
	void currentPageIsPlainText() {
		assertEquals("Page: <a href='p.jsp?page=1'>1</a>  2 <a href='p.jsp?page=3'>3</a> ",
				new PageSelectionGenerator("p.jsp", 3, 2).getPageSelection());
	}

	@Test
	void currentPageOutOfRangeLinksEveryPage() {
		// Current page 5 is past the 2 pages, so every page is a link.
		assertEquals("Page: <a href='p.jsp?page=1'>1</a> <a href='p.jsp?page=2'>2</a> ",
				new PageSelectionGenerator("p.jsp", 2, 5).getPageSelection());
	}
}
