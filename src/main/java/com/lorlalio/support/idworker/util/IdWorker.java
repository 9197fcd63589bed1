/*
 * Wraps one shared static Sequence, so every caller in this process draws ids from the same
 * generator.
 */
package com.lorlalio.support.idworker.util;

import com.baomidou.mybatisplus.core.toolkit.Sequence;

public class IdWorker
{
    private static Sequence WORKER = new Sequence();

    /**
     * 从本地序列获取下一个id
     */
    public static long getId()
    {
        return WORKER.nextId();
    }

}
