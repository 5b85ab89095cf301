/*
 * Holds one page of results: its 1-based number, its size, the total row count and the rows, as
 * listByPage fills them.
 */
package com.minozo.modules.kgj.utils;

import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class Pager<T> {

    private long pageNum;

    private long pageSize;

    private long total;

    private List<T> rows;
}
