/*
 * Wraps every method carrying the AutoLog annotation and, around each call, logs the annotation's
 * value, the short method signature and the elapsed milliseconds.
 */
package com.minozo.common.aspect;

import com.minozo.common.aspect.annotation.AutoLog;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 操作日志切面：记录操作内容及耗时
 */
@Aspect
@Component
public class AutoLogAspect {
    private static final Logger log = LoggerFactory.getLogger(AutoLogAspect.class);

    @Around("@annotation(autoLog)")
    public Object around(ProceedingJoinPoint point, AutoLog autoLog) throws Throwable {
        long beginTime = System.currentTimeMillis();
        // The log line sits in finally, so it is written even when the wrapped method throws, and
        // that exception still propagates unchanged.
        try {
            return point.proceed();
        } finally {
            log.info("操作日志：{}，方法：{}，耗时：{}毫秒", autoLog.value(), point.getSignature().toShortString(),
                    System.currentTimeMillis() - beginTime);
        }
    }
}
