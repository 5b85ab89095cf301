/*
 * Stand-in for the system's sign-in service (not part of kgj): trusts the X-Access-Token
 * header and takes its value as the signed-in user's id. The real service checks the token.
 */
package com.minozo.common.config;

import com.minozo.common.system.vo.LoginUser;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.BearerToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.springframework.stereotype.Component;

@Component
public class StubSignInRealm extends AuthorizingRealm {

    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof BearerToken;
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) {
        String token = ((BearerToken) authenticationToken).getToken();
        if (StringUtils.isBlank(token)) {
            throw new AuthenticationException("token为空!");
        }
        LoginUser loginUser = new LoginUser();
        loginUser.setId(token);
        return new SimpleAuthenticationInfo(loginUser, token, getName());
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
        // An empty SimpleAuthorizationInfo makes every Shiro role or permission check fail.
        return new SimpleAuthorizationInfo();
    }
}
