/*
 * Builds an HTML pager string: each page number from 1 to totalPage becomes a link to linkName
 * with a page query parameter, except the current page, which appears as plain text.
 */
package com.selnobex.util.web;

public class PageSelectionGenerator {
    private String linkName;
    private int totalPage;
    private int currentPage;

    
    public PageSelectionGenerator(String linkName, int totalPage, int currentPage) {
        super();
        this.linkName = linkName;
        this.totalPage = totalPage;
        this.currentPage = currentPage;
    }


    public String getPageSelection()
    {
        String page = "Page: ";
        // Page numbers are i+1. If totalPage is zero or less, only "Page: " is returned. With
        // totalPage 3 and currentPage 2, the result is two links with "  2 " between them.
        for(int i = 0; i<totalPage; i++)
        {
            if( (i+1) !=  currentPage)
            {   
                page = page + "<a href='" + linkName +"?page=" + (i+1) + "'>" + (i+1) +"</a> ";
            }
            else
            {
                // the current page is shown as plain text, not as a link
                page = page + ( ( (i==0) ? "" : " " ) +  (i+1) + ( (i+1)==totalPage ? "" : " ") );
            }    
        }
        
       return page; 
    }

    public static void main(String[] args) {
        PageSelectionGenerator psg = new PageSelectionGenerator("testPage.jsp", 10, 10);
        System.out.println( psg.getPageSelection());


    }

}
