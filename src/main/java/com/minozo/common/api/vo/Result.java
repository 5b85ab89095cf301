/*
 * A serializable response wrapper that starts as a success with code 200, an empty message and no
 * payload; the static factories set only the message, only the payload, or turn it into a failure
 * with code 500.
 */
package com.minozo.common.api.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 接口返回数据格式
 */
@Data
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 成功标志
     */
    private boolean success = true;

    /**
     * 返回代码
     */
    private Integer code = 200;

    /**
     * 返回处理消息
     */
    private String message = "";

    /**
     * 返回数据对象
     */
    private T result;

    /**
     * A String argument resolves to this overload rather than ok(Object), so text passed here
     * becomes the message, not the payload.
     */
    public static Result<Object> ok(String message) {
        Result<Object> r = new Result<>();
        r.setMessage(message);
        return r;
    }

    public static Result<Object> ok(Object data) {
        Result<Object> r = new Result<>();
        r.setResult(data);
        return r;
    }

    public static Result<Object> error(String message) {
        Result<Object> r = new Result<>();
        r.setSuccess(false);
        r.setCode(500);
        r.setMessage(message);
        return r;
    }
}
