/*
 * Builds the Shiro web filter chain: requests under /kgj/user/ must pass the JwtFilter token
 * login, and every other path is anonymous. It also supplies a ModularRealmAuthorizer bean.
 */
package com.minozo.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.authz.Authorizer;
import org.apache.shiro.authz.ModularRealmAuthorizer;
import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * shiro配置：/kgj/user/** 需登录，其余放行
 */
@Configuration
public class ShiroConfig {

    @Bean
    public ShiroFilterFactoryBean shiroFilterFactoryBean(SecurityManager securityManager) {
        ShiroFilterFactoryBean shiroFilterFactoryBean = new ShiroFilterFactoryBean();
        shiroFilterFactoryBean.setSecurityManager(securityManager);
        shiroFilterFactoryBean.getFilters().put("jwt", new JwtFilter());
        Map<String, String> filterChainDefinitionMap = new LinkedHashMap<>();
        filterChainDefinitionMap.put("/kgj/user/**", "jwt");
        filterChainDefinitionMap.put("/**", "anon");
        shiroFilterFactoryBean.setFilterChainDefinitionMap(filterChainDefinitionMap);
        return shiroFilterFactoryBean;
    }

    /**
     * shiroFilterFactoryBean 提前创建 securityManager 时所需的授权器
     */
    @Bean
    public Authorizer authorizer() {
        return new ModularRealmAuthorizer();
    }
}
