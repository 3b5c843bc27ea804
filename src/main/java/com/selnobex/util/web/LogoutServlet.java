/*
 * Handles logout requests: both GET and POST store a marker attribute in the user's session and
 * then redirect the browser to a fixed external logout page.
 */
package com.selnobex.util.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LogoutServlet extends HttpServlet {
   private static final long serialVersionUID = 1L;
    
    public void doGet(HttpServletRequest request, 
                      HttpServletResponse response) throws ServletException,IOException {

        // getSession() creates a session when none exists, so the logout marker is always stored
        // before the redirect.
        request.getSession().setAttribute("logout_tracking", "logout already");
          
        // The target is an absolute URL, so the redirect can leave this application.
        String dest = "http://my.portal.example/logout.html";  
        response.sendRedirect(dest);

    }

    public void doPost(HttpServletRequest request, 
                       HttpServletResponse response) throws ServletException,IOException {
        // POST is sent through doGet, so both methods behave the same.
        doGet(request,response);
    }

}
