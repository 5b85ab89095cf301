package com.minozo.modules.kgj.entity;

/**
 * @Description: 词云（首页关键词统计结果）
 */
public class WordCloud {
}
