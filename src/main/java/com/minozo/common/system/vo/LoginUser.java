/*
 * Serializable holder for the logged-in user's string id, with Lombok-generated accessors.
 */
package com.minozo.common.system.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 在线用户信息
 */
@Data
public class LoginUser implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 登录人id
     */
    private String id;
}
