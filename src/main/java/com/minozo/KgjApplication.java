/*
 * Boots the Spring application, switches on scheduled tasks and registers every MyBatis mapper
 * interface found in the com.minozo.modules.kgj.mapper package.
 */
package com.minozo;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * kgj 服务启动类
 */
@SpringBootApplication
@EnableScheduling
@MapperScan("com.minozo.modules.kgj.mapper")
public class KgjApplication {

    public static void main(String[] args) {
        SpringApplication.run(KgjApplication.class, args);
    }
}
