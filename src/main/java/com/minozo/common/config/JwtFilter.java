/*
 * A Shiro authenticating filter that builds a bearer token from the X-Access-Token request header
 * and, when access is denied, tries to log in with it, answering with a 401 error if that login
 * fails.
 */
package com.minozo.common.config;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.BearerToken;
import org.apache.shiro.web.filter.authc.AuthenticatingFilter;
import org.apache.shiro.web.util.WebUtils;

/**
 * 登录校验过滤器：以请求头 X-Access-Token 登录，失败返回401
 */
public class JwtFilter extends AuthenticatingFilter {

    public static final String X_ACCESS_TOKEN = "X-Access-Token";

    @Override
    protected AuthenticationToken createToken(ServletRequest request, ServletResponse response) {
        return new BearerToken(WebUtils.toHttp(request).getHeader(X_ACCESS_TOKEN));
    }

    @Override
    protected boolean onAccessDenied(ServletRequest request, ServletResponse response) throws Exception {
        // Returning true lets the request go on down the chain; returning false after sendError
        // stops it there, with the 401 response already sent.
        if (executeLogin(request, response)) {
            return true;
        }
        WebUtils.toHttp(response).sendError(HttpServletResponse.SC_UNAUTHORIZED, "Token失效，请重新登录!");
        return false;
    }
}
