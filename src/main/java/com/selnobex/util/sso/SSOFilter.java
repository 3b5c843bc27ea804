/*
 * Servlet filter that makes sure a user_id request attribute exists before the request goes down
 * the chain. An existing attribute wins, otherwise the sm_user header is used, otherwise the fixed
 * value 00000. The FilterConfig saved by init is read on every doFilter call, so doFilter must not
 * run after destroy has cleared it.
 */
package com.selnobex.util.sso;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class SSOFilter implements Filter {

    private FilterConfig filterConfig = null;

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    throws IOException, ServletException {
        Enumeration initParams = this.filterConfig.getInitParameterNames();
        boolean filter = false;

        String element_value = null;

        if (initParams != null) {
            while (initParams.hasMoreElements() && !filter) {
                String element_name = (String)initParams.nextElement();
                element_value = this.filterConfig.getInitParameter(element_name);
            }
            filter = ("HappyCompiler".equals(element_value)) ? true : false;

        }

        // Only HTTP requests are supported; any other ServletRequest makes this cast throw
        // ClassCastException.
        HttpServletRequest req = (HttpServletRequest)request;
        // register SSO
        String usrGlobalId = (String)request.getAttribute("user_id");

        // An attribute set earlier, for example by a filter ahead of this one, takes precedence
        // over the header.
        if (usrGlobalId == null) {

            if (req.getHeader("sm_user") != null){
                usrGlobalId = req.getHeader("sm_user");
            } else {
                usrGlobalId = "00000";
            }
        }

        // Set before chain.doFilter so that later filters and the servlet always find a non-null
        // user_id.
        req.setAttribute("user_id", usrGlobalId);
        chain.doFilter(request, response);
    }

    public void init(FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
    }

    public void destroy() {
        this.filterConfig = null;
    }
}
